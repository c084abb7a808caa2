package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** The inner diameter of a hose. MainActivity handles its button. */
public class HostFragment extends Fragment {

    public HostFragment() {
        super(R.layout.fragment_hose);
    }
}
