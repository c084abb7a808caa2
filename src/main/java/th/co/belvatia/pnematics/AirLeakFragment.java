package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** Air leaking out of a hole and its yearly cost. MainActivity handles its button. */
public class AirLeakFragment extends Fragment {

    public AirLeakFragment() {
        super(R.layout.fragment_air_leak);
    }
}
