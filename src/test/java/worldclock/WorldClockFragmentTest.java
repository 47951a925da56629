/*
 * Drives the world-clock tab of HomeActivity against a cleared TimeDatabase. Cities are added
 * through ChooseCityDialog. A helper checks that a search with no match empties the list and shows
 * the no-result label. It then checks that the real search leaves one row named after the zone and
 * that tapping it closes the dialog. Each city row is checked for its name, its GMT offset, and a
 * TextClock showing the current time in that zone. Deleting a row must update both the list and
 * the stored rows, and the settings icon opens SettingActivity.
 */
package worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.world_city.TimeCityKey;
import com.norsadex.customalarm.timeclock.database.world_city.TimeDatabase;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.setting.SettingActivity;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class WorldClockFragmentTest {

    /**
     * Runs everything already due on the paused main looper, such as work queued by clicks and
     * text changes.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickCity(View tab, String search, String zoneId) {
        tab.findViewById(R.id.ivAdd).performClick();
        idle();
        ChooseCityDialog dialog = (ChooseCityDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.binding.rcyNameCity;
        // Total count before filtering, later required to exceed 100 so the search really narrows
        // a long list.
        int all = list.getAdapter().getItemCount();

        dialog.binding.edtSearch.setText("no such city");
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dialog.binding.tvNoResult.getVisibility());

        // Lower-case "tokyo" and upper-case "KOLKATA" must each find exactly one zone.
        dialog.binding.edtSearch.setText(search);
        idle();
        assertEquals(View.GONE, dialog.binding.tvNoResult.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(all > 100);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Rows show the zone id with underscores as spaces. Neither zone used here contains one,
        // so the replace leaves the id as it is.
        assertEquals(zoneId.replace('_', ' '), ((TextView) row).getText().toString());
        row.performClick();
        idle();
        assertTrue(!dialog.isShowing());
    }

    /**
     * Checks a city row's name and offset labels. It also checks that the TextClock text equals
     * the test clock's time formatted in that zone with the clock's active 12- or 24-hour pattern.
     */
    private static void assertRow(View row, String name, String offset, String zoneId) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(offset, ((TextView) row.findViewById(R.id.tv_time_zone)).getText().toString());
        TextClock clock = row.findViewById(R.id.tv_time);
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(zoneId));
        // The shadow system clock does not move while the looper is paused, so the expected and
        // shown times use the same instant.
        now.setTimeInMillis(ShadowSystemClock.currentTimeMillis());
        CharSequence pattern = clock.is24HourModeEnabled() ? clock.getFormat24Hour() : clock.getFormat12Hour();
        assertEquals(DateFormat.format(pattern, now).toString(), clock.getText().toString());
    }

    @Test
    public void addsTwoCitiesThroughThePickerShowsTheirTimeAndDeletesOne() {
        // Cleared first so the shared database holds no cities and the empty label is visible.
        TimeDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.binding.llWorldClock.performClick();
        idle();
        View tab = null;
        // Takes the root view of the attached WorldClockFragment; tab stays null if none is found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorldClockFragment) {
                tab = fragment.requireView();
            }
        }
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvNoCity).getVisibility());

        pickCity(tab, "tokyo", "Asia/Tokyo");
        pickCity(tab, "KOLKATA", "Asia/Kolkata");

        RecyclerView cities = tab.findViewById(R.id.rcy_time);
        assertEquals(View.GONE, tab.findViewById(R.id.tvNoCity).getVisibility());
        // Rows keep the order of adding: Tokyo at 0, Kolkata at 1.
        assertEquals(2, cities.getAdapter().getItemCount());
        assertRow(cities.findViewHolderForAdapterPosition(0).itemView, "Tokyo", "GMT+09:00", "Asia/Tokyo");
        // Neither zone uses daylight saving, so their offsets stay fixed at +09:00 and +05:30.
        assertRow(cities.findViewHolderForAdapterPosition(1).itemView, "Kolkata", "GMT+05:30", "Asia/Kolkata");

        // Deleting the Tokyo row must move Kolkata to position 0 and also remove Tokyo from the
        // database.
        cities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        idle();
        assertEquals(1, cities.getAdapter().getItemCount());
        assertRow(cities.findViewHolderForAdapterPosition(0).itemView, "Kolkata", "GMT+05:30", "Asia/Kolkata");
        List<TimeCityKey> stored = TimeDatabase.getInstance(activity).getTimeCityDao().getAll();
        assertEquals(1, stored.size());
        assertEquals("Asia/Kolkata", stored.get(0).getNameCity());

        tab.findViewById(R.id.ivSetting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
