package com.norsadex.customalarm.timeclock.database.world_city;

/**
 * One row of time_key: a city the world clock shows, stored as its time-zone id.
 */
public class TimeCityKey {
    private int id;

    /**
     * Neither field is validated. nameCity stays null until setNameCity is called.
     */
    private String nameCity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameCity() {
        return nameCity;
    }

    public void setNameCity(String nameCity) {
        this.nameCity = nameCity;
    }
}
