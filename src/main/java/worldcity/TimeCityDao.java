package worldcity;

import com.norsadex.customalarm.timeclock.database.world_city.TimeCityKey;

import java.util.List;

/**
 * Data access object for table [time_key]
 */
public interface TimeCityDao {

    /**
     * Returns all rows in ascending id order.
     */
    List<TimeCityKey> getAll();

    void insert(TimeCityKey timeCityKey);

    void delete(TimeCityKey timeCityKey);

}
