package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** A flow shown in each of the app's flow units. MainActivity handles its button. */
public class FlowConverterFragment extends Fragment {

    public FlowConverterFragment() {
        super(R.layout.fragment_flow_converter);
    }
}
