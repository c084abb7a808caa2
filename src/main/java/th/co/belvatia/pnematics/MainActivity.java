/*
 * Runs a pneumatic-cylinder calculator in a navigation drawer. The drawer, the options menu and
 * ShowFactor swap fragments into fragment_container. Each public handler that takes the clicked
 * View reads its EditText fields by id, parses them with Double.parseDouble, passes them through a
 * fresh Pneumatics instance and writes formatted text into TextViews. Each handler that parses
 * numbers catches NumberFormatException and shows a Toast instead of a result. The force and mass
 * handlers write their inputs and results into ShareValues.getMyInstance(), and onClickMaxStroke
 * reads the chosen support name from that same object.
 */
package th.co.belvatia.pnematics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.Process;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Shared two-decimal pattern with grouping for every numeric result, so 1234.5 shows as
     * "1,234.50".
     */
    public NumberFormat format = new DecimalFormat("#,##0.00");
    /**
     * Starts as the same pattern as format, but onClickCost replaces it with the default locale's
     * currency format on each calculation, so later use sees that currency format.
     */
    public NumberFormat format_currency = new DecimalFormat("#,##0.00");

    /**
     * Builds the screen: the first fragment, the toolbar, the drawer toggle, the navigation
     * listener and the banner ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // A null bundle means a first start. On recreation the fragment manager restores the
        // fragment already shown, and adding MainFragment again would replace it.
        if (savedInstanceState == null) {
            MainFragment main = new MainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace rather than add, so the container holds one calculator fragment at a time.
            fragmentTransaction.replace(R.id.fragment_container, main);

            fragmentTransaction.commit();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before the toggle is built, because the toggle
        // draws its icon on it.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the hamburger icon on the toolbar to the drawer; the two strings are the
        // accessibility descriptions for open and close.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        drawer.setDrawerListener(toggle);
        // Matches the toggle icon to the drawer's current open or closed state, which matters
        // after recreation with the drawer open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer item taps to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // The ad request is built only inside the completion callback, so loading waits until the
        // Mobile Ads SDK has finished initialising.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                getString(R.string.banner_ad_unit_id);

                // adView3 must be in the activity's own layout; findViewById returns null here if
                // that view is absent.
                AdView mAdView3 = findViewById(R.id.adView3);

                AdRequest adRequest = new AdRequest.Builder().build();

                // Load the AdView with the AdRequest.
                mAdView3.loadAd(adRequest);
            }
        });

    }

    /**
     * Computes push and pull force from pressure, piston and rod diameter on the start screen. The
     * swUnit3 switch picks the AreaIM and RodAreaIM path with results in lbs when checked, and
     * Area and RodArea with results in N when unchecked. The method only calculates when the
     * clicked view's id is btCalculateAirLeak.
     */
    public void onClickForce3(final View view){
        try {
            final EditText txtPressure = findViewById(R.id.txtPressure3);
            final EditText txtPiston = findViewById(R.id.txtPiston3);
            final EditText txtRod = findViewById(R.id.txtRod3);

            // Hides the soft keyboard when the field loses focus and shows it when the field gains
            // focus. It is attached only to the pressure field, and only once a click reaches this
            // method.
            class TheFocusListener3 implements View.OnFocusChangeListener{
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus) {
                        hideKeyboard(v);
                    } else {
                        ShowKeyboard(v);
                    }
                }
            }

            // Each click installs a new listener object, which replaces the previous one, so the
            // field holds only one.
            txtPressure.setOnFocusChangeListener(new TheFocusListener3());

            // All three values are parsed before any emptiness check. An empty or non-numeric
            // field throws here and jumps to the Toast in the catch block without changing the
            // results.
            Double inPressure = Double.parseDouble(txtPressure.getText().toString());
            Double inPiston = Double.parseDouble(txtPiston.getText().toString());
            Double inRod = Double.parseDouble(txtRod.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            // Read at click time, so flipping the switch changes only the next calculation, not
            // results already shown.
            final Switch swUnit = findViewById(R.id.swUnit3);
            Double Ap = 0.0;
            Double Ar = 0.0;
            Double Fthrust = 0.0;
            Double Fpull = 0.0;

            // Any other view id falls to the default case and leaves the results untouched.
            switch (view.getId()){

                case R.id.btCalculateAirLeak:
                    if(!txtPressure.getText().toString().isEmpty() && !txtPiston.getText().toString().isEmpty() && !txtRod.getText().toString().isEmpty()) {
                        // Both branches pass the same pressure to Force. Only the area functions
                        // and the unit suffix differ between them.
                        if(swUnit.isChecked()) {
                            Ap = pneumatics.AreaIM(inPiston);
                            Ar = pneumatics.RodAreaIM(inPiston, inRod);
                            Fthrust = pneumatics.Force(Ap, inPressure);
                            Fpull = pneumatics.Force(Ar, inPressure);

                            TextView txtPush = findViewById(R.id.txtResultPush3);
                            TextView txtPull = findViewById(R.id.txtResultPull3);
                            txtPush.setText("Fthrust " + format.format(Fthrust) + " lbs");
                            txtPull.setText("Fpull " + format.format(Fpull) + " lbs");
                        }else {
                            // The rod area comes from both diameters, so the pull force uses
                            // whatever RodArea returns for the piston minus rod side.
                            Ap = pneumatics.Area(inPiston);
                            Ar = pneumatics.RodArea(inPiston, inRod);
                            Fthrust = pneumatics.Force(Ap, inPressure);
                            Fpull = pneumatics.Force(Ar, inPressure);

                            TextView txtPush = findViewById(R.id.txtResultPush3);
                            TextView txtPull = findViewById(R.id.txtResultPull3);

                            // Only the unchecked branch publishes its inputs to ShareValues. A
                            // calculation with the switch checked leaves the last stored values in
                            // place.
                            ShareValues.getMyInstance().myPressure = inPressure;
                            ShareValues.getMyInstance().myPiston = inPiston;
                            ShareValues.getMyInstance().myRod = inRod;
                            // Stores a tenth of the thrust, e.g. Fthrust 1500 gives myFthust 150.
                            ShareValues.getMyInstance().myFthust = Fthrust/10;

                            txtPush.setText("Fthrust " + format.format(Fthrust) + " N");
                            txtPull.setText("Fpull " + format.format(Fpull) + " N");
                        }
                        // The static overload needs a focused view. It throws NullPointerException
                        // if nothing on screen has focus.
                        hideKeyboard(MainActivity.this);
                    }else{
                        Toast.makeText(getApplicationContext(),"All value should be not empty!!! ",Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }

        }catch (NumberFormatException e){
            Toast.makeText(getApplicationContext(),"Need value for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes push and pull force like onClickForce3, but reads the diameter unit from
     * spnDiameter and the pressure unit from spnUnit. Both values are scaled to the units of
     * position 0 before Force, and each result is shown in N and in kgf.
     */
    public void onClickForceUnit(final View view){
        final EditText txtPressure = findViewById(R.id.txtPressure3);
        final EditText txtPiston = findViewById(R.id.txtPiston3);
        final EditText txtRod = findViewById(R.id.txtRod3);

        try {

            // Same focus behaviour as TheFocusListener3: hide the keyboard on focus loss, show it
            // on focus gain.
            class TheFocusListener4 implements View.OnFocusChangeListener{
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus) {
                        hideKeyboard(v);
                    } else {
                        ShowKeyboard(v);
                    }
                }
            }

            txtPressure.setOnFocusChangeListener(new TheFocusListener4());

            // The three fields are looked up outside the try block so the catch block can move
            // focus to the first empty one.
            Double inPressure = Double.parseDouble(txtPressure.getText().toString());
            Double inPiston = Double.parseDouble(txtPiston.getText().toString());
            Double inRod = Double.parseDouble(txtRod.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            Double Ap = 0.0;
            Double Ar = 0.0;
            Double Fthrust = 0.0;
            Double Fpull = 0.0;

            switch (view.getId()){

                case R.id.btCalculateAirLeak:
                    if(!txtPressure.getText().toString().isEmpty() && !txtPiston.getText().toString().isEmpty() && !txtRod.getText().toString().isEmpty()) {
                        // Compares the raw entries, which share one diameter unit, so no scaling
                        // is needed first. Equal diameters are rejected too: piston 50 and rod 50
                        // stops here.
                        if(inRod>=inPiston) {
                            Toast.makeText(getApplicationContext(), "Piston rod diameter can not be greater than or equal piston diameter!!! ", Toast.LENGTH_LONG).show();
                            txtRod.setSelectAllOnFocus(true);
                            txtRod.requestFocus();
                            // This break leaves the outer switch case, so no result is written and
                            // the keyboard stays up while focus sits on the rod field.
                            break;
                        }

                        Spinner spnUnit = findViewById(R.id.spnUnit);
                        Spinner spinnerDiameter = findViewById(R.id.spnDiameter);
                        // Positions 0, 1 and 2 are handled; any other position gives zero areas
                        // and so zero forces.
                        int itemDiameterUnit = spinnerDiameter.getSelectedItemPosition();

                        // Each case multiplies both diameters by the same factor, so the rod stays
                        // smaller than the piston after scaling.
                        switch (itemDiameterUnit){
                            case 0:
                                Ap = pneumatics.Area(inPiston);
                                Ar = pneumatics.RodArea(inPiston, inRod);
                                break;
                            case 1:
                                // Piston 5 and rod 2 at position 1 reach Area as 50 and 20.
                                Ap = pneumatics.Area(inPiston*10.0);
                                Ar = pneumatics.RodArea(inPiston*10.0, inRod*10.0);
                                break;
                            case 2:
                                // Piston 2 and rod 0.5 at position 2 reach Area as 50.8 and 12.7.
                                Ap = pneumatics.Area(inPiston*25.4);
                                Ar = pneumatics.RodArea(inPiston*25.4, inRod*25.4);
                                break;
                            default:
                                Ap = 0.0;
                                Ar = 0.0;
                                break;
                        }

                        int itemPosition = spnUnit.getSelectedItemPosition();

                        // Each case divides or multiplies the pressure by the factor that
                        // onClickPressureConvert lists for the same position. The result is the
                        // pressure in the unit of position 0, e.g. 600000 at position 1 becomes
                        // 6.0 and 87 at position 4 becomes 6.0.
                        switch (itemPosition) {
                            case 0:
                                Fthrust = pneumatics.Force(Ap, inPressure);
                                Fpull = pneumatics.Force(Ar, inPressure);
                                break;
                            case 1:
                                Fthrust = pneumatics.Force(Ap, inPressure/100000.0);
                                Fpull = pneumatics.Force(Ar, inPressure/100000.0);
                                break;
                            case 2:
                                Fthrust = pneumatics.Force(Ap, inPressure/100.0);
                                Fpull = pneumatics.Force(Ar, inPressure/100.0);
                                break;
                            case 3:
                                // Multiplies where the other cases divide, because the factor
                                // listed for this position is 0.1; 0.6 becomes 6.0.
                                Fthrust = pneumatics.Force(Ap, inPressure*10.0);
                                Fpull = pneumatics.Force(Ar, inPressure*10.0);
                                break;
                            case 4:
                                Fthrust = pneumatics.Force(Ap, inPressure/14.5);
                                Fpull = pneumatics.Force(Ar, inPressure/(14.5));
                                break;
                            // Any position past 4 yields zero forces rather than an error.
                            default:
                                Fthrust = 0.0;
                                Fpull = 0.0;
                                break;
                        }

                        TextView txtPush = findViewById(R.id.txtResultPush3);
                        TextView txtPull = findViewById(R.id.txtResultPull3);
                            // Stores the inputs as typed, before any unit scaling, next to the
                            // thrust in kgf.
                            ShareValues.getMyInstance().myPressure = inPressure;
                            ShareValues.getMyInstance().myPiston = inPiston;
                            ShareValues.getMyInstance().myRod = inRod;
                            // 9.8 turns newtons into kilogram-force here and in both result lines,
                            // so 980 N is stored and shown as 100 kgf.
                            ShareValues.getMyInstance().myFthust = Fthrust/9.8;

                        txtPush.setText("Fthrust " + format.format(Fthrust) + " N, " + format.format((Fthrust/9.8)) + " kgf");
                        txtPull.setText("Fpull " + format.format(Fpull) + " N, " + format.format((Fpull/9.8)) + " kgf");

                        // Reached only on success. The rod-diameter rejection above breaks out
                        // before this line.
                        hideKeyboard(MainActivity.this);
                    }else{
                        Toast.makeText(getApplicationContext(),"All value should be not empty!!! ",Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }catch (NumberFormatException e){
            // Reached for empty text as well as non-numeric text, since parseDouble rejects both.
            Toast.makeText(getApplicationContext(),"Need value for calculate.",Toast.LENGTH_SHORT).show();
            // Focus goes to the first empty field in pressure, piston, rod order. If none is
            // empty, the fault is unparsable text and focus falls to the rod field even when the
            // bad text is elsewhere.
            if (txtPressure.getText().toString().isEmpty()){
                txtPressure.setSelection(0);
                txtPressure.requestFocus();
            }else if (txtPiston.getText().toString().isEmpty()){
                txtPiston.setSelection(0);
                txtPiston.requestFocus();
            }else{
                // Puts the cursor at the start of the field so new input is typed in front of any
                // existing text.
                txtRod.setSelection(0);
                txtRod.requestFocus();
            }
        }
    }

    /**
     * Computes the force a load needs and the speed the cylinder reaches with it. It chains
     * ForceRequire, ForceLoss, FAcceleration and Speed, each step feeding the next, and shows the
     * required force and the speed.
     */
    public void onClickForceRequire(final View view){
        try {
            final EditText txtFthrust = findViewById(R.id.txtFthrust);
            final EditText txtFRmass = findViewById(R.id.txtFRMass);
            final EditText txtFRu = findViewById(R.id.txtFRu);
            final EditText txtFRangle = findViewById(R.id.txtFRangle);
            final EditText txtStroke = findViewById(R.id.txtStroke);
            final EditText txtLoss = findViewById(R.id.txtLoss);

            // All six fields are parsed before any check, so each must hold a number even though
            // only three are tested for emptiness below.
            Double inFthrust = Double.parseDouble(txtFthrust.getText().toString());
            Double inFmass = Double.parseDouble(txtFRmass.getText().toString());
            Double inFRU = Double.parseDouble(txtFRu.getText().toString());
            Double inFRAngle = Double.parseDouble(txtFRangle.getText().toString());
            Double inStroke = Double.parseDouble(txtStroke.getText().toString());
            Double inLoss = Double.parseDouble(txtLoss.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            Double Frequire = 0.0;
            Double Floss = 0.0;
            Double FA = 0.0;
            Double Speed = 0.0;


            switch (view.getId()){

                case R.id.btForceAndSpeed:
                    // Only thrust, mass and friction are tested here. The angle, stroke and loss
                    // fields are protected only by the parse above.
                    if(!txtFthrust.getText().toString().isEmpty() && !txtFRmass.getText().toString().isEmpty() && !txtFRu.getText().toString().isEmpty()) {

                        // Thrust equal to mass passes this test. Only a thrust strictly below the
                        // mass is rejected, e.g. thrust 50 and mass 50 goes on to calculate.
                        if(inFthrust<inFmass) {
                            Toast.makeText(getApplicationContext(), "Force can not less than or equal mass!!! ", Toast.LENGTH_LONG).show();
                        } else {
                            // Required force from mass, friction value and angle, as
                            // Pneumatics.ForceRequire computes it.
                            Frequire = pneumatics.ForceRequire(inFmass, inFRU, inFRAngle);
                            // The loss is taken from the thrust and the loss input, then combined
                            // with the required force into the accelerating force FA.
                            Floss = pneumatics.ForceLoss(inFthrust, inLoss);
                            FA = pneumatics.FAcceleration(Frequire, Floss);
                            // The mass is divided by 9.81 before Speed, so a mass of 98.1 enters
                            // as 10.
                            Speed = pneumatics.Speed(FA, inFmass/9.81, inStroke);

                            TextView txtFR_require = findViewById(R.id.txtFrequire);
                            TextView txtSpeed = findViewById(R.id.txtSpeed);

                            // The speed result is labelled in seconds even though the value comes
                            // from Speed.
                            txtFR_require.setText("Frequire " + format.format(Frequire) + " kgf");
                            txtSpeed.setText("Speed " + format.format(Speed) + " s");
                        }

                    }else{
                        Toast.makeText(getApplicationContext(),"All value should be not empty!!! ",Toast.LENGTH_SHORT).show();
                    }

                    // Runs after both the rejection Toast and a successful result, so the keyboard
                    // closes in either case.
                    hideKeyboard(MainActivity.this);
                    break;
                default:
                    break;
            }

        }catch (NumberFormatException e){
            // Reached when any of the six fields is empty or not a number. No result view changes.
            Toast.makeText(getApplicationContext(),"Need value in meter for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes free-air volume per push and pull stroke and the air use over a cycle count, from
     * pressure, piston, rod, stroke length and cycles.
     */
    public void onClickAir(final View view){
        try {
            final EditText txtPressureAir = findViewById(R.id.txtPressureAir);
            final EditText txtPiston = findViewById(R.id.txtPistonAir);
            final EditText txtRod = findViewById(R.id.txtRodAir);
            final EditText txtStroke = findViewById(R.id.txtStrokeAir);
            final EditText txtCycle = findViewById(R.id.txtCycleTime);

            // Stroke and cycle are parsed first, but all five fields must parse before any output
            // changes.
            Double inStroke = Double.parseDouble(txtStroke.getText().toString());
            Double inCycle = Double.parseDouble(txtCycle.getText().toString());
            Double inPressureAir = Double.parseDouble(txtPressureAir.getText().toString());
            Double inPiston = Double.parseDouble(txtPiston.getText().toString());
            Double inRod = Double.parseDouble(txtRod.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            double AP = 0.0;
            double Ar = 0.0;
            Double pushStrokeVolume = 0.0;
            Double pullStrokeVolume = 0.0;

            switch (view.getId()){

                case R.id.btAir:

                    // Only stroke and cycle are tested here; pressure, piston and rod rely on the
                    // parse above.
                    if(!txtStroke.getText().toString().isEmpty() && !txtCycle.getText().toString().isEmpty() ) {

                        // Area and RodArea take the diameters as entered, with no unit choice on
                        // this screen.
                        AP = pneumatics.Area(inPiston);
                        Ar = pneumatics.RodArea(inPiston, inRod);
                        // Divides by one million so the product of area, stroke and absolute
                        // pressure comes out in the litres named on the labels.
                        double power = Math.pow(10, 6);
                        // Adding 1 to the gauge pressure gives the pressure ratio to the
                        // atmosphere. With an area of 100, stroke 50 and pressure 6, the volume is
                        // 100 × 10 × 50 × 7 / 1000000 = 0.35.
                        pushStrokeVolume = (AP*10)*inStroke*(inPressureAir+1)/power;
                        pullStrokeVolume = (Ar*10)*inStroke*(inPressureAir+1)/power;

                        TextView txtPush = findViewById(R.id.txtPushVolume);
                        TextView txtPull = findViewById(R.id.txtPullVolume);
                        TextView txtConsumption = findViewById(R.id.txtAirConsumption);

                        txtPush.setText("Push stroke volume " + format.format(pushStrokeVolume) + " Litres");
                        txtPull.setText("Pull stroke volume " + format.format(pullStrokeVolume) + " Litres");
                        // Sums one push and one pull per cycle, so 0.35 + 0.30 litres over 20
                        // cycles shows 13.00.
                        txtConsumption.setText("Air consumption " + format.format((pushStrokeVolume + pullStrokeVolume) * inCycle) + " Litres/min");

                    }else{
                        Toast.makeText(getApplicationContext(),"All value should be not empty!!! ",Toast.LENGTH_SHORT).show();
                    }
                    hideKeyboard(MainActivity.this);
                    break;
                default:
                    break;
            }

        }catch (NumberFormatException e){
            // Parse failure in any of the five fields lands here with no result change.
            Toast.makeText(getApplicationContext(),"Need value for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes an equivalent mass for a shock absorber from the kinetic energy of the moving mass
     * and the energy added by a driving force over the stroke.
     */
    public void onClickShock(final View view){
        try {
            final EditText txtMass = findViewById(R.id.txtMassShock);
            final EditText txtVelocity = findViewById(R.id.txtVelocityShock);
            final EditText txtForce = findViewById(R.id.txtForceShock);
            final EditText txtStroke = findViewById(R.id.txtStrokeShock);

            // Force and stroke must parse as numbers even though only mass and velocity are tested
            // for emptiness.
            Double inMass = Double.parseDouble(txtMass.getText().toString());
            Double inVelocity = Double.parseDouble(txtVelocity.getText().toString());
            Double inForce = Double.parseDouble(txtForce.getText().toString());
            Double inStroke = Double.parseDouble(txtStroke.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            double EnergyKP = 0.0;
            double EnergyF = 0.0;
            double Em = 0.0;

            switch (view.getId()){

                case R.id.btnShock:
                    if(!txtMass.getText().toString().isEmpty() && !txtVelocity.getText().toString().isEmpty() ) {

                        // Both energies come from Pneumatics and are added before the division
                        // below.
                        EnergyKP = pneumatics.KineticEnergy(inMass,inVelocity);
                        EnergyF = pneumatics.ForceEnergy(inForce,inStroke);
                        // Em = 2 × total energy / velocity squared, so total energy 10 and
                        // velocity 2 give 5. A velocity of 0 does not throw; double division gives
                        // Infinity or NaN, which is then formatted and shown.
                        Em = (2*(EnergyKP+EnergyF))/ Math.pow(inVelocity,2);

                        TextView txtShock = findViewById(R.id.txtResultShock);
                        // Result is labelled in kilograms.
                        txtShock.setText("Equivalent Mass = " + format.format(Em) + " kg");

                    }else{
                        Toast.makeText(getApplicationContext(),"All value should be not empty!!! ",Toast.LENGTH_SHORT).show();
                    }
                    hideKeyboard(MainActivity.this);
                    break;
                default:
                    break;
            }

        }catch (NumberFormatException e){
            Toast.makeText(getApplicationContext(),"Need value for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks a hose inner diameter from flow rate, equipment, hose length, allowed pressure drop
     * and maximum pressure through Pneumatics.Hose, then rounds it up to a whole millimetre.
     */
    public void onClickHose(final View view){

        // The fields are looked up before the try block so the catch block can focus the flow-rate
        // field.
        final EditText txtFlowrate = findViewById(R.id.txtFlowrate);
        final EditText txtEquipment = findViewById(R.id.txtEquipment);
        final EditText txtHoseLength = findViewById(R.id.txtHoseLenght);
        final EditText txtPDrop = findViewById(R.id.txtPDrop);
        final EditText txtPMax = findViewById(R.id.txtPMax);

        try {

            // All five fields must parse; an empty field throws before the emptiness test below.
            Double inFlowrate = Double.parseDouble(txtFlowrate.getText().toString());
            Double inEquipment = Double.parseDouble(txtEquipment.getText().toString());
            Double inHoseLength = Double.parseDouble(txtHoseLength.getText().toString());
            Double inPDrop = Double.parseDouble(txtPDrop.getText().toString());
            Double inPMax = Double.parseDouble(txtPMax.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            double hose = 0.0;


            switch (view.getId()) {

                case R.id.btnHose:
                    if (!txtFlowrate.getText().toString().isEmpty() && !txtEquipment.getText().toString().isEmpty() && !txtHoseLength.getText().toString().isEmpty() && !txtPDrop.getText().toString().isEmpty() && !txtPMax.getText().toString().isEmpty()) {

                        // Arguments go in the field order flow rate, equipment, length, pressure
                        // drop, maximum pressure, which must match Hose's parameter order.
                        hose = pneumatics.Hose(inFlowrate,inEquipment,inHoseLength,inPDrop,inPMax);

                        TextView txtHoseDiameter = findViewById(R.id.txtHoseDiameter);
                        // Math.ceil rounds up, so 7.2 shows as "8.0 mm". The double is
                        // concatenated directly, not passed through format, so one decimal place
                        // appears.
                        txtHoseDiameter.setText("Hose id = " + Math.ceil(hose) + " mm");

                    } else {
                        Toast.makeText(getApplicationContext(), "All value should be not empty!!! ", Toast.LENGTH_SHORT).show();
                    }
                    hideKeyboard(MainActivity.this);
                    break;
                default:
                    break;
            }
        }catch (NumberFormatException e){
            // On any parse failure focus returns to the flow-rate field, whichever field was at
            // fault.
            Toast.makeText(getApplicationContext(),"Need value for calculate.",Toast.LENGTH_SHORT).show();
            txtFlowrate.setSelection(0);
            txtFlowrate.requestFocus();
        }
        // Runs after both the normal path and the catch. After a success the keyboard is hidden a
        // second time, and the static overload throws NullPointerException if no view has focus.
        hideKeyboard(MainActivity.this);

    }

    /**
     * Computes the piston force from diameter and pressure, then the rod diameter that RodBuckling
     * returns for that force, the effective length and the safety factor.
     */
    public void onClickRodDiameter(final View view){

        try {
            final EditText txtPiston = findViewById(R.id.txtRodPiston);
            final EditText txtPressure = findViewById(R.id.txtRodPressure);
            final EditText txtEffectiveLength = findViewById(R.id.txtEffectiveLength);
            final EditText txtSafety = findViewById(R.id.txtRodSafety);

            Double inPiston = Double.parseDouble(txtPiston.getText().toString());
            Double inPressure = Double.parseDouble(txtPressure.getText().toString());
            Double inEffectiveLength = Double.parseDouble(txtEffectiveLength.getText().toString());
            Double inSafety = Double.parseDouble(txtSafety.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            double rodForce = 0.0;
            double rodDiameter = 0.0;
            double Ap = 0.0;

            switch (view.getId()) {

                case R.id.btRod:

                    if (!txtPiston.getText().toString().isEmpty() && !txtPressure.getText().toString().isEmpty() && !txtEffectiveLength.getText().toString().isEmpty() && !txtSafety.getText().toString().isEmpty()) {
                        // The force passed to RodBuckling is the full-bore force, from the piston
                        // area alone.
                        Ap = pneumatics.Area(inPiston);
                        rodForce = pneumatics.Force(Ap, inPressure);
                        // Argument order force, length, safety must match RodBuckling's
                        // parameters.
                        rodDiameter = pneumatics.RodBuckling(rodForce, inEffectiveLength, inSafety);

                        TextView txtRodForce = findViewById(R.id.txtRodForce);
                        TextView txtRodDiameter = findViewById(R.id.txtRodDiameter);

                        txtRodForce.setText("Force " + format.format(rodForce) + " N");
                        txtRodDiameter.setText("Rod diameter " + format.format(rodDiameter) + " mm");

                    } else {
                        Toast.makeText(getApplicationContext(), "All value should be not empty!!! ", Toast.LENGTH_SHORT).show();
                    }

                    break;
                default:
                    break;
            }
            // Sits outside the view-id switch, so the keyboard hides whatever the button id.
            hideKeyboard(MainActivity.this);
        }catch (NumberFormatException e){
            // Shown when any of the four fields is empty or not a number.
            Toast.makeText(getApplicationContext(),"Need value in field for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes the piston force, the effective length that EffectiveLength returns for that force,
     * the rod diameter and the safety factor, then the maximum stroke as the support factor times
     * that length. It also shows the picture of the chosen support case.
     */
    public void onClickMaxStroke(final View view){

        try {

            final EditText txtFactor = findViewById(R.id.txtSupportFactor);

            final EditText txtPiston = findViewById(R.id.txtRodPistonMax);
            final EditText txtRod = findViewById(R.id.txtRodMax);
            final EditText txtPressure = findViewById(R.id.txtRodPressureMax);
            final EditText txtSafety = findViewById(R.id.txtRodSafetyMax);

            // The support picture view is found up front so the chosen case can be drawn after the
            // results.
            final ImageView imageShow = findViewById(R.id.imageView14);


            // The support factor is typed in; the image below uses the name kept in ShareValues,
            // so the two can describe different cases.
            Double inSupportFactor = Double.parseDouble(txtFactor.getText().toString());

            Double inPiston = Double.parseDouble(txtPiston.getText().toString());
            Double inRod = Double.parseDouble(txtRod.getText().toString());
            Double inPressure = Double.parseDouble(txtPressure.getText().toString());
            Double inSafety = Double.parseDouble(txtSafety.getText().toString());


            Pneumatics pneumatics = new Pneumatics();
            double rodForce = 0.0;
            double rodEffectiveLength = 0.0;
            double Ap = 0.0;

            switch (view.getId()) {

                case R.id.btStrokeMax:

                    if (!txtFactor.getText().toString().isEmpty() && !txtPiston.getText().toString().isEmpty() && !txtRod.getText().toString().isEmpty() && !txtPressure.getText().toString().isEmpty() && !txtSafety.getText().toString().isEmpty()) {
                        Ap = pneumatics.Area(inPiston);
                        rodForce = pneumatics.Force(Ap, inPressure);
                        // Uses the rod diameter entered here with the full-bore force from the
                        // piston area.
                        rodEffectiveLength = pneumatics.EffectiveLength(rodForce, inRod, inSafety);

                        TextView txtRodForce = findViewById(R.id.txtRodForceMax);
                        TextView txtEffectiveLength = findViewById(R.id.txtEffectiveLengthMax);
                        TextView txtMaxStroke = findViewById(R.id.txtMaxStroke);

                        txtRodForce.setText("Force = " + format.format(rodForce) + " N");
                        txtEffectiveLength.setText("Effective Length = " + format.format(rodEffectiveLength) + " mm");
                        // Maximum stroke is the factor times the effective length, e.g. factor 0.5
                        // and length 800 give 400.00 mm.
                        txtMaxStroke.setText("Maximum Stroke Length = " + format.format((inSupportFactor)*rodEffectiveLength) + " mm");

                        // Set elsewhere in ShareValues. A switch on a String throws
                        // NullPointerException if it is null.
                        String supportName = ShareValues.getMyInstance().mySupportFactorName;
                        // Maps each name buckling_1 to buckling_15 to the drawable of the same
                        // name.
                        switch (supportName){

                            case "buckling_1":
                                imageShow.setImageResource(R.drawable.buckling_1);
                                break;
                            case "buckling_2":
                                imageShow.setImageResource(R.drawable.buckling_2);
                                break;
                            case "buckling_3":
                                imageShow.setImageResource(R.drawable.buckling_3);
                                break;
                            case "buckling_4":
                                imageShow.setImageResource(R.drawable.buckling_4);
                                break;

                            case "buckling_5":
                                imageShow.setImageResource(R.drawable.buckling_5);
                                break;
                            case "buckling_6":
                                imageShow.setImageResource(R.drawable.buckling_6);
                                break;
                            case "buckling_7":
                                imageShow.setImageResource(R.drawable.buckling_7);
                                break;
                            case "buckling_8":
                                imageShow.setImageResource(R.drawable.buckling_8);
                                break;

                            case "buckling_9":
                                imageShow.setImageResource(R.drawable.buckling_9);
                                break;
                            case "buckling_10":
                                imageShow.setImageResource(R.drawable.buckling_10);
                                break;
                            case "buckling_11":
                                imageShow.setImageResource(R.drawable.buckling_11);
                                break;
                            case "buckling_12":
                                imageShow.setImageResource(R.drawable.buckling_12);
                                break;
                            case "buckling_13":
                                imageShow.setImageResource(R.drawable.buckling_13);
                                break;
                            case "buckling_14":
                                imageShow.setImageResource(R.drawable.buckling_14);
                                break;
                            case "buckling_15":
                                imageShow.setImageResource(R.drawable.buckling_15);
                                break;



                            // An unknown name leaves the image as it was.
                            default:
                                break;


                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "All value should be not empty!!! ", Toast.LENGTH_SHORT).show();
                    }

                    break;
                default:
                    break;
            }
            hideKeyboard(MainActivity.this);
        }catch (NumberFormatException e){
            Toast.makeText(getApplicationContext(),"Need value in field for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the keyboard for the window of the given view. Unlike the static overload it needs no
     * focused view and checks for a missing service.
     */
    public void hideKeyboard(View view){
        InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null for an unavailable service, so the call is skipped in
        // that case.
        if(keyboard != null)
            keyboard.hideSoftInputFromWindow(view.getWindowToken() ,0 );
    }

    /**
     * Hides the keyboard for whatever view currently has focus. requireNonNull throws
     * NullPointerException when no view in the activity holds focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
    }

    /**
     * Asks the input method to show the keyboard for the view even if the user did not tap it.
     */
    public void ShowKeyboard(View view){
        InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which the focus
        // listeners do when focus leaves.
        keyboard.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }


    /**
     * Shows in the hints of the start screen's fields the units that the next onClickForce3 uses:
     * psi and inch when the switch is checked, bar and mm when it is not.
     */
    public void onClickSwitchUnit(View view) {
        // The cast requires the clicked view to be a Switch; another view type throws
        // ClassCastException.
        boolean imperial = ((Switch) view).isChecked();
        ((EditText) findViewById(R.id.txtPressure3)).setHint(imperial ? "Pressure (psi)" : "Pressure (bar)");
        ((EditText) findViewById(R.id.txtPiston3)).setHint(imperial ? "Piston diameter (inch)" : "Piston diameter (mm)");
        ((EditText) findViewById(R.id.txtRod3)).setHint(imperial ? "Rod diameter (inch)" : "Rod diameter (mm)");
    }

    /** Shows a pressure in bar, Pa, kPa, MPa and psi, with the factors onClickForceUnit uses. */
    public void onClickPressureConvert(View view) {
        // perBase in the order of pressure_units, each entry the count of that unit in one bar;
        // position 0 is the base unit with factor 1.
        convert(R.id.txtConvertPressure, R.id.spnConvertPressure, R.id.txtConvertedPressure,
                R.array.pressure_units, new double[]{1.0, 100000.0, 100.0, 0.1, 14.5});
    }

    /** Shows a flow in l/min, l/s, m³/h and cfm, with the 2.12 cfm per l/s that onClickCost uses. */
    public void onClickFlowConvert(View view) {
        // Base unit is litres per second, position 1 with factor 1. One l/s is 60 l/min and 3.6
        // m³/h.
        convert(R.id.txtConvertFlow, R.id.spnConvertFlow, R.id.txtConvertedFlow,
                R.array.flow_units, new double[]{60.0, 1.0, 3.6, 2.12});
    }

    /**
     * Converts the value in the unit chosen in the spinner to each unit of the array, one line a
     * unit. perBase holds how many of each unit make one of the base unit, in the array's order.
     */
    private void convert(int valueId, int unitId, int resultId, int unitsId, double[] perBase) {
        // Parse failures are caught inside this method, so the two callers need no handling of
        // their own.
        try {
            final EditText txtValue = findViewById(valueId);
            final Spinner spnUnit = findViewById(unitId);
            // Turns the entry into the base unit by dividing by its own factor. With pressure, 29
            // psi at position 4 gives 29 / 14.5 = 2 bar. The spinner position must index perBase,
            // or this throws ArrayIndexOutOfBoundsException.
            double base = Double.parseDouble(txtValue.getText().toString()) / perBase[spnUnit.getSelectedItemPosition()];
            String[] units = getResources().getStringArray(unitsId);
            StringBuilder result = new StringBuilder();
            // Loops over the string array, so perBase needs at least as many entries as the array
            // has units. For 2 bar the lines read 2.00, 200,000.00, 200.00, 0.20 and 29.00.
            for (int i = 0; i < units.length; i++) {
                result.append(format.format(base * perBase[i])).append(" ").append(units[i]).append("\n");
            }
            TextView txtResult = findViewById(resultId);
            // trim drops the newline left after the last unit.
            txtResult.setText(result.toString().trim());
            hideKeyboard(MainActivity.this);
        }catch (NumberFormatException e){
            Toast.makeText(getApplicationContext(),"Need value for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A back press first closes an open drawer; only when the drawer is closed does it reach the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true shows the inflated menu in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main3, menu);
        return true;
    }

    /**
     * Handles the toolbar menu: exit with confirmation, the symbol gallery, the unit screen and a
     * new start screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_exit) {

            // The exit dialog is shown and the method does not return here. Control goes on
            // through the checks below and ends in the superclass call.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.mipmap.ic_belvatia);
            // setCancelable(false) keeps back presses and outside taps from dismissing the dialog,
            // so one of the two buttons must be chosen.
            builder.setMessage("Do you want to exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Sends the task to the background, then ends the process and the VM.
                            // Code after these calls does not run.
                            moveTaskToBack(true);
                            Process.killProcess(Process.myPid());
                            System.exit(1);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                        }
                    });
            builder.create().show();
        }

        // Each of these three items opens a new activity and reports the item as handled.
        if(id == R.id.action_gallery){
            Intent intent = new Intent(this, SymbolGallery.class);
            startActivity(intent);
            return true;
        }

        if (id==R.id.action_unit){
            Intent intent_unit = new Intent(this, UnitActivity.class);
            startActivity(intent_unit);
            return true;
        }

        // Starts a new MainActivity on top of this one, so back returns to the previous instance.
        if (id==R.id.action_home){
            Intent
                    intent_home = new Intent(this, MainActivity.class);
            startActivity(intent_home);
            return true;
        }

        // Items not matched above, including exit after its dialog is shown, go to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps each drawer item to a new fragment of its calculator and replaces the container's
     * content with it. No transaction is added to the back stack, so back does not return to the
     * previous fragment.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch builds a fresh fragment, so input typed into the replaced fragment is not
        // carried over.
        if (id == R.id.nav_home) {
            MainFragment main = new MainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, main);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_mass) {
            MassFragment mass = new MassFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, mass);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_force) {
            FragmentPressureAndForce pres_force = new FragmentPressureAndForce();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, pres_force);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_fr) {
            FragmentForceRequire fr = new FragmentForceRequire();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fr);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_air) {
            FragmentAirConsumption air = new FragmentAirConsumption();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, air);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_shock) {
            AbsorberFragment absor = new AbsorberFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, absor);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_hose) {
            HostFragment hose = new HostFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, hose);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_airleak) {
            AirLeakFragment airleak = new AirLeakFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, airleak);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_rod) {
            BucklingRodFragment rod = new BucklingRodFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, rod);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_max_stroke) {
            MaxStrokeFragment max_stroke = new MaxStrokeFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, max_stroke);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_support_factor) {
            SupportFactorFragment factor = new SupportFactorFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, factor);
            fragmentTransaction.commit();

        } else if (id == R.id.nav_unit) {
            FragmentPressureConverter press_Convert = new FragmentPressureConverter();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, press_Convert);
            fragmentTransaction.commit();

        }
        else if (id == R.id.nav_flow) {
            FlowConverterFragment flow_Convert = new FlowConverterFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Get the FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, flow_Convert);
            fragmentTransaction.commit();

        }

        // Runs after every branch, including an unmatched id, so the drawer always closes.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as selected in the navigation view.
        return true;
    }

    /**
     * Overrides the two-bundle form, which the framework calls only for activities set to persist
     * across reboots. It adds nothing to the superclass behaviour.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * Opens the support-factor fragment from a button, with the same replace-without-back-stack
     * transaction as the drawer item.
     */
    public void ShowFactor(View view) {
        SupportFactorFragment factor = new SupportFactorFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Get the FragmentTransaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, factor);
        fragmentTransaction.commit();
    }

    /**
     * Estimates two leak rates for a hole diameter and pressure, then a yearly cost for each from
     * hours per day, days per year and a price. The rates come from AirLeakDirect and AirLeakOut
     * in that order.
     */
    public void onClickCost(final View view){

        try {

            final EditText txtDiameter = findViewById(R.id.txtAirLeakDiameter);
            final EditText txtPressure = findViewById(R.id.txtPressureAirLeak);

            final EditText txtWorkHour = findViewById(R.id.txtWorkHour);
            final EditText txtWorkDay = findViewById(R.id.txtWorkDay);
            final EditText txtCost = findViewById(R.id.txtCost);


            // All five fields must parse, though only diameter and pressure are tested for
            // emptiness.
            Double inDiameter = Double.parseDouble(txtDiameter.getText().toString());
            Double inPressure = Double.parseDouble(txtPressure.getText().toString());

            Double inWorkHour = Double.parseDouble(txtWorkHour.getText().toString());
            Double inWorkDay = Double.parseDouble(txtWorkDay.getText().toString());
            Double inCost = Double.parseDouble(txtCost.getText().toString());

            Pneumatics pneumatics = new Pneumatics();
            double airLeakOut = 0.0;
            double airPorous = 0.0;

            switch (view.getId()){

                case R.id.btCalculateAirLeak:
                    // Hours, days and cost rely on the parse above to be present.
                    if(!txtDiameter.getText().toString().isEmpty() && !txtPressure.getText().toString().isEmpty()) {

                        // The AirLeakDirect result fills the "Air Leak Out" line and the
                        // AirLeakOut result fills the "Air Porous" line.
                        airLeakOut = pneumatics.AirLeakDirect(inDiameter,inPressure);
                        airPorous = pneumatics.AirLeakOut(inDiameter,inPressure);


                        TextView txtAirLeakOut = findViewById(R.id.txtResultAirLeakOut);
                        TextView txtCostLeakOut = findViewById(R.id.txtResultAirLeakOutCost);
                        TextView txtAirPorous = findViewById(R.id.txtAirPorous);
                        TextView txtAirPorousCost = findViewById(R.id.txtAirPorousCost);

                        txtAirLeakOut.setText("Air Leak Out = " + format.format(airLeakOut) + " l/s");
                        txtAirPorous.setText("Air Porous = " + format.format(airPorous) + " l/s");

                        // Rebuilt on every calculation from the current default locale, so the
                        // currency symbol follows the device setting. This also replaces the
                        // field's initial pattern for later use.
                        format_currency = NumberFormat.getCurrencyInstance(Locale.getDefault());
                        // Cost is rate × 2.12 × 0.1875 × hours × days × price. A rate of 1 l/s, 8
                        // hours, 250 days and price 1 gives 2.12 × 0.1875 × 2000 = 795.
                        txtCostLeakOut.setText("Estimate Cost = " + format_currency.format((airLeakOut*2.12*0.1875*inWorkHour*inWorkDay*inCost)) + " /year");
                        txtAirPorousCost.setText("Estimate Cost = " + format_currency.format((airPorous*2.12*0.1875*inWorkHour*inWorkDay*inCost)) + " /year");


                    }else{
                        Toast.makeText(getApplicationContext(),"All value should be not empty!!! ",Toast.LENGTH_SHORT).show();
                    }

                    hideKeyboard(MainActivity.this);
                    break;
                default:
                    break;
            }

        }catch (NumberFormatException e){
            Toast.makeText(getApplicationContext(),"Need value for calculate.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the Density activity and closes the floating action menu so it is not left open when
     * the user comes back.
     */
    public void addMaterial(View view) {
        Intent intent = new Intent(this, Density.class);
        startActivity(intent);
        FloatingActionMenu menuLabelsMultiline =
                findViewById(R.id.material_design_android_floating_action_menu);
        // The argument true closes the menu with its animation.
        menuLabelsMultiline.close(true);

    }

    /**
     * Computes the mass of a rectangular block from width, length, height and density. The spinner
     * gives the unit of the three sizes, the result is shown and stored in ShareValues, and the
     * floating menu is closed.
     */
    public void calculateMass(View view) {

        final EditText txtWidth = findViewById(R.id.textWidth);
        final EditText txtLength = findViewById(R.id.textLength);
        final EditText txtHeight = findViewById(R.id.textHeight);
        final EditText txtDensity = findViewById(R.id.textDensity);

        try{

            // All four values parse before the check. A failure goes to the catch block, which
            // returns early and skips the keyboard hiding at the end.
            Double inWidth = Double.parseDouble(txtWidth.getText().toString());
            Double inLength = Double.parseDouble(txtLength.getText().toString());
            Double inHeight = Double.parseDouble(txtHeight.getText().toString());
            Double inDensity = Double.parseDouble(txtDensity.getText().toString());

            double Mass=0.0;
            double area=0.0;

            switch (view.getId()){
                case R.id.material_design_floating_action_menu_calculate:
                    if(!txtWidth.getText().toString().isEmpty() && !txtLength.getText().toString().isEmpty()
                            && !txtHeight.getText().toString().isEmpty() && !txtDensity.getText().toString().isEmpty()){

                        final Spinner spnMassUnit = findViewById(R.id.spnMassUnit);
                        // Positions 0 to 3 scale the sizes; any other position yields a mass of 0.
                        int itemPosition = spnMassUnit.getSelectedItemPosition();


                        // Calculate mass
                        // รูป สี่เหลี่ยมผืนผ้า

                        switch (itemPosition){

                            // Sizes go in unscaled, so position 0 is the unit the other cases
                            // scale into.
                            case 0:
                                area = (inWidth*inLength);
                                Mass = area * inHeight * inDensity;
                                break;
                            // Each size is divided by 100, so 50 × 20 × 10 at density 7850 gives
                            // 0.5 × 0.2 × 0.1 × 7850 = 0.785.
                            case 1:
                                area = ((inWidth/100.0)*(inLength/100.0));
                                Mass = area * (inHeight/100) * inDensity;
                                break;
                            case 2:
                                area = ((inWidth/1000.0)*(inLength/1000.0));
                                Mass = area * (inHeight/1000.0) * inDensity;
                                break;
                            case 3: // Inch
                                area = ((inWidth/39.4)*(inLength/39.4));
                                Mass = area * (inHeight/39.4) * inDensity;
                                break;
                            // area keeps 0.0 here; only Mass is read afterwards.
                            default:
                                Mass = 0.0;
                                break;
                        }

                        final TextView textMass = findViewById(R.id.textMass);
                        textMass.setText(format.format((Mass)) + " kgs.");

                        // Stored even when it is 0 from an unmatched spinner position.
                        ShareValues.getMyInstance().myMass = Mass;

                    }else{
                        Toast.makeText(getApplicationContext(),"All value should be not empty!!! ",Toast.LENGTH_SHORT).show();
                    }

                    break;
                default:
                    break;

            }

        }catch (NumberFormatException e){
            // The menu closes before the Toast so the field that takes focus below is not covered.
            CloseMenu();
            Toast.makeText(getApplicationContext(),"Need value in meter for calculate.",Toast.LENGTH_SHORT).show();
            // Focus goes to the first empty field in width, length, height, density order. If all
            // hold text, one of them is not a number and focus does not move.
            if(txtWidth.getText().toString().isEmpty()){

                txtWidth.setSelection(0);
                txtWidth.requestFocus();


            }else if(txtLength.getText().toString().isEmpty()){

                txtLength.setSelection(0);
                txtLength.requestFocus();


            }else if(txtHeight.getText().toString().isEmpty()){

                txtHeight.setSelection(0);
                txtHeight.requestFocus();


            }else if(txtDensity.getText().toString().isEmpty()){

                txtDensity.setSelection(0);
                txtDensity.requestFocus();


            }
            // Returning here skips the hideKeyboard and CloseMenu calls below, which run only
            // after a parse with no error.
            return;
        }
        // Runs only when parsing succeeded, including when the view id did not match.
        hideKeyboard(MainActivity.this);
        CloseMenu();
    }

    /**
     * Closes the floating action menu with animation. The menu view must be on screen, or
     * findViewById returns null and the call throws.
     */
    public void CloseMenu(){

        FloatingActionMenu menuMultiline =
                findViewById(R.id.material_design_android_floating_action_menu);
        menuMultiline.close(true);
    }


}
