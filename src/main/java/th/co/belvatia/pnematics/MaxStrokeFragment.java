package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** The maximum stroke for a rod and a support case. MainActivity handles its button. */
public class MaxStrokeFragment extends Fragment {

    public MaxStrokeFragment() {
        super(R.layout.fragment_max_stroke);
    }
}
