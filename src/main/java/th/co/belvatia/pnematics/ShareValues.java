package th.co.belvatia.pnematics;

/**
 * The one shared instance holding what one screen computes for another. Each value is null until a
 * screen computes it.
 */
public class ShareValues {

    private static final ShareValues myInstance = new ShareValues();

    public Double myPressure;  // bar
    public Double myPiston;    // mm
    public Double myRod;       // mm
    public Double myFthust;    // kgf
    public Double myMass;      // kg

    /** The support case chosen on the support-factor screen, such as "buckling_7"; "" until then. */
    public String mySupportFactorName = "";

    public static ShareValues getMyInstance() {
        return myInstance;
    }
}
