package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** Push and pull force with the pressure and diameter units chosen in spinners. MainActivity handles its button. */
public class FragmentPressureAndForce extends Fragment {

    public FragmentPressureAndForce() {
        super(R.layout.fragment_pressure_force);
    }
}
