package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** A pressure shown in each of the app's pressure units. MainActivity handles its button. */
public class FragmentPressureConverter extends Fragment {

    public FragmentPressureConverter() {
        super(R.layout.fragment_pressure_converter);
    }
}
