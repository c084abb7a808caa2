package th.co.belvatia.pnematics;

import androidx.fragment.app.Fragment;

/** The rod diameter that resists buckling. MainActivity handles its button. */
public class BucklingRodFragment extends Fragment {

    public BucklingRodFragment() {
        super(R.layout.fragment_buckling_rod);
    }
}
