/*
 * Owns one list that it shares with the adapter. Each add or delete writes through TimeCityDao and
 * then reloads the whole list from the table, so after each change the screen mirrors the stored
 * rows in id order. loadCities, addCity and deleteCity rely on the DAO and adapter that initData
 * creates.
 */
package worldclock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsadex.customalarm.timeclock.database.world_city.TimeCityKey;
import com.norsadex.customalarm.timeclock.database.world_city.TimeDatabase;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.WorldClockBinding;
import base.BaseFragment;
import worldcity.TimeCityDao;

/**
 * Second home tab: the saved cities with their local time; cities are added from the picker and
 * removed from their row.
 */
public class WorldClockFragment extends BaseFragment<WorldClockBinding> {
    private final List<TimeCityKey> cities = new ArrayList<>();
    private TimeCityDao timeCityDao;
    private WorldClockAdapter adapter;

    @Override
    public WorldClockBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return WorldClockBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        timeCityDao = TimeDatabase.getInstance(requireContext()).getTimeCityDao();
        adapter = new WorldClockAdapter(cities, this::deleteCity);
        binding.rcyTime.setAdapter(adapter);
        loadCities();
    }

    @Override
    public void setListeners() {
        binding.ivAdd.setOnClickListener(this::openCityPicker);
        binding.ivSetting.setOnClickListener(this::openSettings);
    }

    private void openCityPicker(View view) {
        // The picker hands back a zone id, which becomes the new row's city name.
        new ChooseCityDialog(requireContext(), this::addCity).show();
    }

    private void openSettings(View view) {
        // Settings opens only when the host is HomeActivity, through that activity's launcher; in
        // any other host the tap does nothing.
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).activityLauncher.launch(new Intent(requireContext(), SettingActivity.class));
        }
    }

    private void addCity(String zoneId) {
        TimeCityKey city = new TimeCityKey();
        // Only the name is set before inserting; the stored row, with its id, comes back through
        // the reload.
        city.setNameCity(zoneId);
        timeCityDao.insert(city);
        loadCities();
    }

    private void deleteCity(TimeCityKey city) {
        timeCityDao.delete(city);
        loadCities();
    }

    private void loadCities() {
        cities.clear();
        // Refilling the same list object keeps the adapter's reference valid, so
        // notifyDataSetChanged shows the new rows.
        cities.addAll(timeCityDao.getAll());
        adapter.notifyDataSetChanged();
        binding.tvNoCity.setVisibility(cities.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
