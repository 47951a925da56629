/*
 * Checks the world-city Room DAO on the shared TimeDatabase. After every table is cleared, it
 * inserts three cities, one with an apostrophe in its name, and expects getAll to return them in
 * insertion order. After the first is deleted, the other two must remain in the same order.
 */
package worldcity;

import static org.junit.Assert.assertEquals;

import com.norsadex.customalarm.timeclock.database.world_city.TimeCityKey;
import com.norsadex.customalarm.timeclock.database.world_city.TimeDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeCityDaoTest {

    @Test
    public void storesCitiesInOrderAndDeletesOne() {
        TimeDatabase db = TimeDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The database is one shared instance, so clearing first keeps the counts exact whatever
        // other tests stored.
        db.clearAllTables();
        TimeCityDao dao = db.getTimeCityDao();
        for (String zone : new String[] {"Europe/Paris", "Asia/Tokyo", "It's/Quoted"}) {
            TimeCityKey city = new TimeCityKey();
            city.setNameCity(zone);
            dao.insert(city);
        }

        List<TimeCityKey> cities = dao.getAll();
        assertEquals(3, cities.size());
        assertEquals("It's/Quoted", cities.get(2).getNameCity());

        // Delete is given the entity read back from getAll, which carries whatever key the
        // database stored for it.
        dao.delete(cities.get(0));
        cities = dao.getAll();
        assertEquals(2, cities.size());
        assertEquals("Asia/Tokyo", cities.get(0).getNameCity());
    }
}
