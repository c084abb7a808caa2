package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** The mass of a block from its size and density. MainActivity handles its button. */
public class MassFragment extends Fragment {

    public MassFragment() {
        super(R.layout.fragment_mass);
    }
}
