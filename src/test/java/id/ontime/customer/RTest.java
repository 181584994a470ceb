/*
 * Checks by reflection that each nested class of R holds static int IDs with package byte 0x7f and
 * one type byte of its own, that no ID repeats anywhere in R, and that entry numbers strictly rise
 * when fields are sorted by name. Two maps kept across the loop catch type bytes and IDs reused
 * between classes.
 */
package id.ontime.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The rules every aapt ID in R follows: 0xPPTTEEEE, package byte PP, type byte TT, entry EEEE. */
public class RTest {

    @Test
    public void idsFollowPackageTypeAndEntryRules() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = Arrays.stream(type.getDeclaredFields())
                    .filter(field -> Modifier.isStatic(field.getModifiers()) && field.getType() == int.class)
                    .sorted(Comparator.comparing(Field::getName))
                    .toArray(Field[]::new);
            assertTrue(type.getSimpleName() + " holds no ID", fields.length > 0);
            // The first field sets the class's type byte: 0x7f030005 >>> 16 is 0x7f03, masked to
            // 0x03.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            assertNull("type byte shared by " + type.getSimpleName(),
                    typeOwners.put(typeByte, type.getSimpleName()));
            // Starting at -1 lets entry 0 pass the first ascent check.
            int previous = -1;
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >>> 16) & 0xff);
                // put returns the earlier owner, so null means the ID is new.
                String other = idOwners.put(id, name);
                assertNull(name + " shares its ID with " + other, other);
                assertTrue(name + " does not ascend in name order", (id & 0xffff) > previous);
                previous = id & 0xffff;
            }
        }
        // Stops an R with no nested classes from passing vacuously.
        assertTrue("R has no resource types", typeOwners.size() > 0);
    }
}
