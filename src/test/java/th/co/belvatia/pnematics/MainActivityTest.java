/*
 * Drives MainActivity under Robolectric as a user would: drawer items swap the fragment in
 * fragment_container, fields are typed and buttons clicked, then the shown text, hints, toasts,
 * dialogs and started activities are checked. Each test gets a fresh activity and cleared
 * ShareValues, because that singleton outlives an activity and would carry one test's results into
 * the next. The helpers run the main looper after each step, since commits, clicks and the
 * drawer's slide post work to it. The expected strings also pin the number formatting, such as
 * grouping commas and two decimals.
 */
package th.co.belvatia.pnematics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Robolectric runs the Android framework on the JVM, so the activity, its views and its fragments
 * work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        ShareValues shared = ShareValues.getMyInstance();
        // Every shared number goes back to null, so fill() leaves the later screens' fields empty,
        // and the support-case name goes back to empty.
        shared.myPressure = shared.myPiston = shared.myRod = shared.myFthust = shared.myMass = null;
        shared.mySupportFactorName = "";
        // setup() takes the activity through create, start, resume and visible, so the home
        // fragment is in place before any test step, as the first test checks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void idle() {
        // Runs the main-looper tasks due within one second of fake time; under the paused looper,
        // posted work such as fragment commits and drawer callbacks would otherwise not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Picks a drawer item as a tap on it does. */
    private void open(int navItem) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // performIdentifierAction reaches the activity's drawer listener through the menu's
        // callback, just as a tap does.
        navigation.getMenu().performIdentifierAction(navItem, 0);
        idle();
    }

    private Fragment screen() {
        // Tests check this with instanceof to learn which screen is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Types into a field, which keeps the focus, as a user's typing leaves it. */
    private void type(int field, String text) {
        EditText editText = activity.findViewById(field);
        // The focus matters because click() passes it to the activity; the refused-rod test
        // expects it to end on the rod field.
        editText.requestFocus();
        editText.setText(text);
    }

    /** Lets the drawer's slide run to its end, as the frames drawn after a second would. */
    private boolean drawerOpenAfterItsSlide(DrawerLayout drawer) {
        // The first idle lets the close begin; computeScroll then moves the drawer to where its
        // settling slide should be, since no frames are drawn here, and the second idle runs what
        // that posts.
        idle();
        drawer.computeScroll();
        idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Positions count from 0, so a 2 picks the spinner's third entry.
     */
    private void select(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
    }

    /** Clicks a view, with Activity.getCurrentFocus() answering the window's focus as on a device. */
    private void click(int id) {
        // The shadow answers getCurrentFocus() with its own stored view, not the window's focused
        // field, so without this a handler that reads the focused view would get null.
        shadowOf(activity).setCurrentFocus(activity.getWindow().getCurrentFocus());
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String hint(int id) {
        return ((TextView) activity.findViewById(id)).getHint().toString();
    }

    /** The activity that the last click started, started as the system would. */
    private ListView startedList(Class<? extends Activity> expected) {
        // The shadow keeps a queue of started intents; each call takes one off, so a later call
        // sees the next start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Nothing starts on its own under Robolectric; building the activity from the recorded
        // intent is what runs its onCreate.
        Activity started = Robolectric.buildActivity(expected, intent).setup().get();
        // The listed activities set a bare ListView as their content, so it is the first child of
        // android.R.id.content.
        return (ListView) ((ViewGroup) started.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The fields of the home and force screens, which share their ids. */
    private void typeCylinder(String pressure, String piston, String rod) {
        type(R.id.txtPressure3, pressure);
        type(R.id.txtPiston3, piston);
        type(R.id.txtRod3, rod);
    }

    /** A 10 kg load on the flat with friction 0.2, over 0.5 m, with a 10 % loss. */
    private void typeForceRequire(String thrust) {
        // With 10 kg, friction 0.2 and angle 0, the required force is 10 × 0.2 = 2 kgf.
        type(R.id.txtFthrust, thrust);
        type(R.id.txtFRMass, "10");
        type(R.id.txtFRu, "0.2");
        type(R.id.txtFRangle, "0");
        type(R.id.txtStroke, "0.5");
        type(R.id.txtLoss, "10");
    }

    @Test
    public void startsOnTheHomeScreenWithTheAdStandInLoaded() {
        assertTrue(screen() instanceof MainFragment);
        assertEquals("Ad stand-in", text(R.id.adView3));
    }

    @Test
    public void drawerItemShowsItsScreenAndClosesTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, so the test starts from a fully open drawer with
        // no slide to wait for.
        drawer.openDrawer(GravityCompat.START, false);
        open(R.id.nav_hose);
        assertTrue(screen() instanceof HostFragment);
        assertFalse(drawerOpenAfterItsSlide(drawer));
    }

    @Test
    public void backWithTheDrawerOpenClosesIt() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The open drawer must take this back press, so the activity keeps running.
        activity.onBackPressed();
        assertFalse(drawerOpenAfterItsSlide(drawer));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionsMenuOpensUnitsSymbolsAndHome() {
        shadowOf(activity).clickMenuItem(R.id.action_unit);
        ListView units = startedList(UnitActivity.class);
        assertEquals("1 bar = 100000 Pa = 100 kPa = 0.1 MPa = 14.5 psi", units.getAdapter().getItem(0));

        shadowOf(activity).clickMenuItem(R.id.action_gallery);
        ListView symbols = startedList(SymbolGallery.class);
        // Asking the adapter for row 0 builds it through PictureAdapter.getView, so its left
        // drawable can be checked without laying out the list.
        TextView first = (TextView) symbols.getAdapter().getView(0, null, symbols);
        assertEquals("Single-acting cylinder", first.getText().toString());
        // Index 0 of getCompoundDrawables is the left one, where PictureAdapter puts the picture.
        assertTrue(first.getCompoundDrawables()[0] != null);

        shadowOf(activity).clickMenuItem(R.id.action_home);
        // Home starts MainActivity anew rather than swapping a fragment.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitAsksAndNoDismisses() {
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        // Clicking the negative button must only close the dialog, not the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeScreenForceInMetricThenInImperialAfterTheSwitch() {
        typeCylinder("6", "100", "20");
        // The home screen's calculate button has the same id, btCalculateAirLeak, as the air-leak
        // screen's.
        click(R.id.btCalculateAirLeak);
        // 4,712.39 is Force(Area(100), 6); the screen adds grouping commas, two decimals and the
        // unit.
        assertEquals("Fthrust 4,712.39 N", text(R.id.txtResultPush3));
        assertEquals("Fpull 4,523.89 N", text(R.id.txtResultPull3));

        // The switch turns the screen to imperial, which the new hints confirm before the inch
        // values are typed.
        click(R.id.swUnit3);
        assertEquals("Pressure (psi)", hint(R.id.txtPressure3));
        assertEquals("Piston diameter (inch)", hint(R.id.txtPiston3));
        typeCylinder("90", "2", "1");
        click(R.id.btCalculateAirLeak);
        assertEquals("Fthrust 282.74 lbs", text(R.id.txtResultPush3));
        assertEquals("Fpull 212.06 lbs", text(R.id.txtResultPull3));
    }

    @Test
    public void keyboardShownForARodStaysUpWhenThePressureFieldTakesTheFocus() {
        typeCylinder("6", "100", "20");
        click(R.id.btCalculateAirLeak);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // The keyboard goes up for the rod field after a calculation; moving the focus to the
        // pressure field must leave it visible.
        keyboard.showSoftInput(activity.findViewById(R.id.txtRod3), 0);
        activity.findViewById(R.id.txtPressure3).requestFocus();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void forceScreenTakesTheUnitsOfItsSpinners() {
        open(R.id.nav_force);
        // Position 2 of the pressure spinner must read 600 as 6 bar, and position 1 of the
        // diameter spinner must read 10 as 100 mm, since the results equal the home screen's 6
        // bar, 100 mm case.
        select(R.id.spnUnit, 2);
        select(R.id.spnDiameter, 1);
        typeCylinder("600", "10", "2");
        click(R.id.btCalculateAirLeak);
        // kgf here is newtons ÷ 9.8: 4,712.39 ÷ 9.8 = 480.86 and 4,523.89 ÷ 9.8 = 461.62.
        assertEquals("Fthrust 4,712.39 N, 480.86 kgf", text(R.id.txtResultPush3));
        assertEquals("Fpull 4,523.89 N, 461.62 kgf", text(R.id.txtResultPull3));
    }

    @Test
    public void massScreenAndItsDensityList() {
        open(R.id.nav_mass);
        // With position 1, sides of 10 must make 0.001 m³, so at 1000 kg/m³ the mass is 1.00 kg.
        select(R.id.spnMassUnit, 1);
        type(R.id.textWidth, "10");
        type(R.id.textLength, "10");
        type(R.id.textHeight, "10");
        type(R.id.textDensity, "1000");
        click(R.id.material_design_floating_action_menu_calculate);
        assertEquals("1.00 kgs.", text(R.id.textMass));

        click(R.id.fabMaterial);
        // fabMaterial opens the density list, and item 12 is the thirteenth entry of the densities
        // array.
        ListView densities = startedList(Density.class);
        assertEquals("Steel: 7850 kg/m³", densities.getAdapter().getItem(12));
    }

    @Test
    public void forceRequiredAndTimeOverTheStroke() {
        open(R.id.nav_fr);
        typeForceRequire("50");
        click(R.id.btForceAndSpeed);
        // 50 kgf less a 10 % loss leaves 45, and 45 − 2 = 43 kgf accelerates 10 kg over 0.5 m in
        // √(2 × 0.5 × 10 / (43 × 9.81)) ≈ 0.154 s.
        assertEquals("Frequire 2.00 kgf", text(R.id.txtFrequire));
        assertEquals("Speed 0.15 s", text(R.id.txtSpeed));
    }

    @Test
    public void airConsumption() {
        open(R.id.nav_air);
        type(R.id.txtPressureAir, "6");
        type(R.id.txtPistonAir, "100");
        type(R.id.txtRodAir, "20");
        type(R.id.txtStrokeAir, "100");
        type(R.id.txtCycleTime, "10");
        click(R.id.btAir);
        // Each stroke volume is the area × the 100 mm stroke × (6 + 1) bar absolute: 7,854 mm² ×
        // 100 × 7 ≈ 5.50 l, with the rod's area left out for the pull; then (5.498 + 5.278) × 10 =
        // 107.76.
        assertEquals("Push stroke volume 5.50 Litres", text(R.id.txtPushVolume));
        assertEquals("Pull stroke volume 5.28 Litres", text(R.id.txtPullVolume));
        assertEquals("Air consumption 107.76 Litres/min", text(R.id.txtAirConsumption));
    }

    @Test
    public void shockAbsorberEquivalentMass() {
        open(R.id.nav_shock);
        type(R.id.txtMassShock, "10");
        type(R.id.txtVelocityShock, "2");
        type(R.id.txtForceShock, "100");
        type(R.id.txtStrokeShock, "0.05");
        click(R.id.btnShock);
        // The energy is 10 × 2² / 2 = 20 J plus 100 N × 0.05 m = 5 J, so 25 J, and 2 × 25 / 2² =
        // 12.5 kg.
        assertEquals("Equivalent Mass = 12.50 kg", text(R.id.txtResultShock));
    }

    @Test
    public void hoseDiameterRoundedUp() {
        open(R.id.nav_hose);
        type(R.id.txtFlowrate, "10");
        type(R.id.txtEquipment, "20");
        type(R.id.txtHoseLenght, "80");
        type(R.id.txtPDrop, "0.1");
        type(R.id.txtPMax, "7");
        click(R.id.btnHose);
        // Hose(10, 20, 80, 0.1, 7) is 20.894 mm, which is shown rounded up to the next whole
        // millimetre.
        assertEquals("Hose id = 21.0 mm", text(R.id.txtHoseDiameter));
    }

    @Test
    public void airLeakRatesAndTheirYearlyCost() {
        open(R.id.nav_airleak);
        type(R.id.txtAirLeakDiameter, "1");
        type(R.id.txtPressureAirLeak, "6");
        type(R.id.txtWorkHour, "8");
        type(R.id.txtWorkDay, "250");
        type(R.id.txtCost, "0.1");
        click(R.id.btCalculateAirLeak);
        // 1.08 is AirLeakDirect(1, 6) = 0.154 × 1² × 7 = 1.078, and the porous rate is 0.61 of it.
        assertEquals("Air Leak Out = 1.08 l/s", text(R.id.txtResultAirLeakOut));
        assertEquals("Air Porous = 0.66 l/s", text(R.id.txtAirPorous));
        // contains() checks only the number; the porous cost keeps the same 0.61 ratio: 0.61 ×
        // 85.70 ≈ 52.28.
        assertTrue(text(R.id.txtResultAirLeakOutCost).contains("85.70"));
        assertTrue(text(R.id.txtAirPorousCost).contains("52.28"));
    }

    @Test
    public void rodDiameterAgainstBuckling() {
        open(R.id.nav_rod);
        type(R.id.txtRodPiston, "50");
        type(R.id.txtRodPressure, "6");
        type(R.id.txtEffectiveLength, "500");
        type(R.id.txtRodSafety, "3");
        click(R.id.btRod);
        // Area(50) × 6 = 196.35 × 6 = 1,178.10 N, and RodBuckling(1178.1, 500, 3) gives 9.65 mm.
        assertEquals("Force 1,178.10 N", text(R.id.txtRodForce));
        assertEquals("Rod diameter 9.65 mm", text(R.id.txtRodDiameter));
    }

    private void typeMaxStroke() {
        type(R.id.txtSupportFactor, "0.5");
        type(R.id.txtRodPistonMax, "50");
        type(R.id.txtRodMax, "20");
        type(R.id.txtRodPressureMax, "6");
        type(R.id.txtRodSafetyMax, "3");
        click(R.id.btStrokeMax);
    }

    @Test
    public void maxStrokeShowsTheSupportCaseTappedOnTheSupportScreen() {
        open(R.id.nav_max_stroke);
        typeMaxStroke();
        // The force is again 1,178.1 N, EffectiveLength(1178.1, 20, 3) ≈ 2,146.12 mm, and the 0.5
        // support factor halves it to 1,073.06.
        assertEquals("Effective Length = 2,146.12 mm", text(R.id.txtEffectiveLengthMax));
        assertEquals("Maximum Stroke Length = 1,073.06 mm", text(R.id.txtMaxStroke));
        // The shared case name is still empty from start(), so no picture has been set.
        assertNull(((ImageView) activity.findViewById(R.id.imageView14)).getDrawable());

        click(R.id.btShowFactor);
        // The support screen's view is the ListView itself, because its onCreateView returns it.
        ListView cases = (ListView) screen().requireView();
        assertEquals("Case 7", cases.getAdapter().getItem(6));
        // Clicking position 6 chooses Case 7, which stores buckling_7 and brings back the
        // max-stroke screen.
        cases.performItemClick(cases.getAdapter().getView(6, null, cases), 6, 6);
        idle();
        assertTrue(screen() instanceof MaxStrokeFragment);
        typeMaxStroke();
        ImageView picture = activity.findViewById(R.id.imageView14);
        // The picture now comes from the drawable named by the stored case.
        assertEquals(R.drawable.buckling_7, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pressureAndFlowConvertersFromTheirThirdUnit() {
        open(R.id.nav_unit);
        select(R.id.spnConvertPressure, 2);
        type(R.id.txtConvertPressure, "100");
        click(R.id.btConvertPressure);
        // Position 2 is the third pressure unit, and 100 of it is 1 bar.
        assertEquals("1.00 bar\n100,000.00 Pa\n100.00 kPa\n0.10 MPa\n14.50 psi", text(R.id.txtConvertedPressure));

        open(R.id.nav_flow);
        select(R.id.spnConvertFlow, 2);
        type(R.id.txtConvertFlow, "7.2");
        click(R.id.btConvertFlow);
        // 7.2 of the third flow unit is 2 l/s, or 7.2 m³/h.
        assertEquals("120.00 l/min\n2.00 l/s\n7.20 m³/h\n4.24 cfm", text(R.id.txtConvertedFlow));
    }

    @Test
    public void computedValuesAreShownOnTheNextScreens() {
        typeCylinder("6", "100", "20");
        click(R.id.btCalculateAirLeak);
        open(R.id.nav_air);
        // fill() writes String.valueOf of the shared Double, hence 6.0 and not 6.
        assertEquals("6.0", text(R.id.txtPressureAir));
        assertEquals("100.0", text(R.id.txtPistonAir));
        assertEquals("20.0", text(R.id.txtRodAir));

        open(R.id.nav_mass);
        type(R.id.textWidth, "1");
        type(R.id.textLength, "1");
        type(R.id.textHeight, "1");
        type(R.id.textDensity, "20");
        click(R.id.material_design_floating_action_menu_calculate);
        open(R.id.nav_fr);
        // 471.238… is the home screen's 4,712.39 N thrust divided by 10.
        assertTrue(text(R.id.txtFthrust).startsWith("471.238"));
        // The mass screen stored 1 × 1 × 1 × 20 = 20 kg.
        assertEquals("20.0", text(R.id.txtFRMass));
    }

    @Test
    public void forceScreenRefusesARodNotThinnerThanThePiston() {
        open(R.id.nav_force);
        typeCylinder("6", "50", "50");
        click(R.id.btCalculateAirLeak);
        // A rod as thick as the piston is refused with a toast, no result is written, and the
        // focus stays on the rod field.
        assertEquals("Piston rod diameter can not be greater than or equal piston diameter!!! ",
                ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.txtResultPush3));
        assertTrue(activity.findViewById(R.id.txtRod3).isFocused());
    }

    @Test
    public void thrustBelowTheMassIsRefused() {
        open(R.id.nav_fr);
        // A 5 kgf thrust against the 10 kg load is refused before any result is written, so the
        // result field stays empty.
        typeForceRequire("5");
        click(R.id.btForceAndSpeed);
        assertEquals("Force can not less than or equal mass!!! ", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.txtFrequire));
    }

    @Test
    public void anEmptyFieldIsReportedOnEveryScreen() {
        // Each row pairs a drawer item with its calculate button and the toast it must show; the
        // wording differs from screen to screen.
        Object[][] screens = {
                {R.id.nav_home, R.id.btCalculateAirLeak, "Need value for calculate."},
                {R.id.nav_force, R.id.btCalculateAirLeak, "Need value for calculate."},
                {R.id.nav_mass, R.id.material_design_floating_action_menu_calculate, "Need value in meter for calculate."},
                {R.id.nav_fr, R.id.btForceAndSpeed, "Need value in meter for calculate."},
                {R.id.nav_air, R.id.btAir, "Need value for calculate."},
                {R.id.nav_shock, R.id.btnShock, "Need value for calculate."},
                {R.id.nav_hose, R.id.btnHose, "Need value for calculate."},
                {R.id.nav_airleak, R.id.btCalculateAirLeak, "Need value for calculate."},
                {R.id.nav_rod, R.id.btRod, "Need value in field for calculate."},
                {R.id.nav_max_stroke, R.id.btStrokeMax, "Need value in field for calculate."},
                {R.id.nav_unit, R.id.btConvertPressure, "Need value for calculate."},
                {R.id.nav_flow, R.id.btConvertFlow, "Need value for calculate."},
        };
        for (Object[] row : screens) {
            // Opening the screen afresh leaves all its fields empty before the click.
            open((Integer) row[0]);
            // Clearing the recorded toasts keeps a toast from an earlier row from passing this
            // row's check.
            ShadowToast.reset();
            click((Integer) row[1]);
            assertEquals(row[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
