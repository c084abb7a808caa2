package th.co.belvatia.pnematics;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The air a cylinder uses. MainActivity handles its button; the pressure and diameters of the last
 * force calculation are filled in.
 */
public class FragmentAirConsumption extends Fragment {

    public FragmentAirConsumption() {
        super(R.layout.fragment_air_consumption);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ShareValues shared = ShareValues.getMyInstance();
        FragmentForceRequire.fill(view, R.id.txtPressureAir, shared.myPressure);
        FragmentForceRequire.fill(view, R.id.txtPistonAir, shared.myPiston);
        FragmentForceRequire.fill(view, R.id.txtRodAir, shared.myRod);
    }
}
