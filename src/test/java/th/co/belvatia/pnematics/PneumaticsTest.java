package th.co.belvatia.pnematics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PneumaticsTest {

    private final Pneumatics pneumatics = new Pneumatics();

    @Test
    public void forceFromAreaAndPressureInBothUnitSystems() {
        // 100 mm piston at 6 bar: 7854 mm² × 0.6 N/mm²; the pull side loses a 20 mm rod's area.
        assertEquals(4712.39, pneumatics.Force(pneumatics.Area(100), 6), 0.01);
        assertEquals(4523.89, pneumatics.Force(pneumatics.RodArea(100, 20), 6), 0.01);
        // 2 in piston at 90 psi: 3.1416 in² × 90 lbf/in²; a 1 in rod leaves three quarters of it.
        assertEquals(282.74, pneumatics.Force(pneumatics.AreaIM(2), 90), 0.01);
        assertEquals(212.06, pneumatics.Force(pneumatics.RodAreaIM(2, 1), 90), 0.01);
    }

    @Test
    public void requiredForceOnTheFlatAndOnAVerticalLift() {
        assertEquals(20.0, pneumatics.ForceRequire(100, 0.2, 0), 1e-9);
        assertEquals(100.0, pneumatics.ForceRequire(100, 0.2, 90), 1e-9);
        assertEquals(45.0, pneumatics.ForceLoss(50, 10), 1e-9);
        assertEquals(43.0, pneumatics.FAcceleration(2, 45), 1e-9);
    }

    @Test
    public void timeOverAStrokeFromRest() {
        // 10 kgf on 100 kg gives 0.981 m/s²: 0.5 m takes √(2 × 0.5 / 0.981) s.
        assertEquals(1.0096, pneumatics.Speed(10, 100 / 9.81, 0.5), 1e-4);
    }

    @Test
    public void rodDiameterAndEffectiveLengthGiveBackEachOther() {
        double diameter = pneumatics.RodBuckling(1178.1, 500, 3);
        assertEquals(9.6536, diameter, 1e-4);
        assertEquals(500.0, pneumatics.EffectiveLength(1178.1, diameter, 3), 1e-6);
    }

    @Test
    public void hoseDiameter() {
        assertEquals(20.894, pneumatics.Hose(10, 20, 80, 0.1, 7), 1e-3);
    }

    @Test
    public void leakRatesDirectAndPorous() {
        assertEquals(1.078, pneumatics.AirLeakDirect(1, 6), 1e-9);
        assertEquals(0.65758, pneumatics.AirLeakOut(1, 6), 1e-9);
    }
}
