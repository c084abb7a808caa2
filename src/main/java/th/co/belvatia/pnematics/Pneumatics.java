package th.co.belvatia.pnematics;

/**
 * The calculations behind the screens. Metric areas are in mm² / 10, so that Force gives newtons
 * for a pressure in bar (0.1 N/mm²); imperial areas are in in², so that Force gives lbf for psi.
 */
public class Pneumatics {

    /** Steel's modulus of elasticity, N/mm². */
    private static final double E = 210000.0;

    /** Piston area for a diameter in mm, in mm² / 10. */
    public double Area(double diameter) {
        return Math.PI * diameter * diameter / 4.0 / 10.0;
    }

    /** The annulus left beside the rod, in the unit of Area. */
    public double RodArea(double piston, double rod) {
        return Area(piston) - Area(rod);
    }

    /** Piston area for a diameter in inches, in in². */
    public double AreaIM(double diameter) {
        return Math.PI * diameter * diameter / 4.0;
    }

    public double RodAreaIM(double piston, double rod) {
        return AreaIM(piston) - AreaIM(rod);
    }

    public double Force(double area, double pressure) {
        return area * pressure;
    }

    /** Force to move a mass (kg, giving kgf) with a friction coefficient up a slope in degrees. */
    public double ForceRequire(double mass, double friction, double angle) {
        double radians = Math.toRadians(angle);
        return mass * (friction * Math.cos(radians) + Math.sin(radians));
    }

    /** The thrust left after a loss in percent. */
    public double ForceLoss(double force, double loss) {
        return force * (1.0 - loss / 100.0);
    }

    /** The force left to accelerate the load. */
    public double FAcceleration(double forceRequire, double forceLoss) {
        return forceLoss - forceRequire;
    }

    /** Seconds to cover a stroke from rest under a constant force: s = a·t²/2 with a = F/m. */
    public double Speed(double force, double mass, double stroke) {
        return Math.sqrt(2.0 * stroke * mass / force);
    }

    public double KineticEnergy(double mass, double velocity) {
        return mass * velocity * velocity / 2.0;
    }

    public double ForceEnergy(double force, double stroke) {
        return force * stroke;
    }

    /**
     * Inner diameter in mm for a free-air flow in l/s through the hose and the equipment's
     * equivalent length in m, with a pressure drop in bar at a gauge pressure in bar.
     */
    public double Hose(double flow, double equipment, double length, double pressureDrop, double pressureMax) {
        return Math.pow(450.0 * Math.pow(flow, 1.85) * (length + equipment)
                / (pressureDrop * (pressureMax + 1.0)), 1.0 / 5.0);
    }

    /** Euler: the rod diameter in mm that carries a force in N over an effective length in mm. */
    public double RodBuckling(double force, double length, double safety) {
        return Math.pow(64.0 * safety * force * length * length / (Math.pow(Math.PI, 3) * E), 0.25);
    }

    /** Euler: the effective length in mm at which a rod of the diameter in mm carries the force. */
    public double EffectiveLength(double force, double diameter, double safety) {
        return Math.sqrt(Math.pow(Math.PI, 3) * E * Math.pow(diameter, 4) / (64.0 * safety * force));
    }

    /** Free air in l/s leaking through a hole of a diameter in mm at a gauge pressure in bar. */
    public double AirLeakDirect(double diameter, double pressure) {
        return 0.154 * diameter * diameter * (pressure + 1.0);
    }

    /** The same through a rough, porous path, with a discharge coefficient of 0.61. */
    public double AirLeakOut(double diameter, double pressure) {
        return 0.61 * AirLeakDirect(diameter, pressure);
    }
}
