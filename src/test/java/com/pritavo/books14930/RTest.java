/*
 * Uses reflection to check that the int constants in each nested class of R are unique, start with
 * byte 0x7f, and share one type byte that no other class uses.
 */
package com.pritavo.books14930;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsDistinctAppIdsOfItsOwnType() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> classTypes = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                assertTrue("repeated id in " + c.getSimpleName(), ids.add(id));
                // Bits 16 to 23 hold the type, e.g. 0x7f020001 yields 0x02.
                classTypes.add((id >> 16) & 0xff);
            }
            assertEquals("types in " + c.getSimpleName(), 1, classTypes.size());
            // With one type per class, addAll returns false when an earlier class already claimed
            // it.
            assertTrue("type shared by " + c.getSimpleName(), types.addAll(classTypes));
        }
        assertEquals(8, types.size());
    }
}
