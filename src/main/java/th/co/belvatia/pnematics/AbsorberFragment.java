package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** Shock absorber sizing: the equivalent mass. MainActivity handles its button. */
public class AbsorberFragment extends Fragment {

    public AbsorberFragment() {
        super(R.layout.fragment_absorber);
    }
}
