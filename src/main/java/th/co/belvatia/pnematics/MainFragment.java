package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** The start screen: push and pull force of a cylinder, in metric or imperial units. MainActivity handles its button. */
public class MainFragment extends Fragment {

    public MainFragment() {
        super(R.layout.fragment_main);
    }
}
