/*
 * Checks by reflection that every field in R's nested classes follows the aapt id layout: package
 * byte 0x7f, one type byte per nested class, no repeated id, and entries filling 0..n-1. Each
 * class's type byte is read from its first field, and every other field is then held to it.
 */
package com.talririo.lovehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    /** Each id is 0xPPTTEEEE: package 0x7f, one type byte per nested type, entries 0..n-1. */
    @Test
    public void idsFollowAaptLayout() throws IllegalAccessException {
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(12, types.length);
        Map<Integer, String> typeOfByte = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        for (Class<?> type : types) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName() + " holds no id", fields.length > 0);
            // For example, 0x7f030001 shifted right 16 gives 0x7f03, and masking with 0xff leaves
            // the type byte 0x03.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            // Map.put returns the previous value, so a non-null result means two nested classes
            // share a type byte.
            assertNull("type byte of " + type.getSimpleName() + " shared",
                    typeOfByte.put(typeByte, type.getSimpleName()));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift keeps the top byte positive, so it can equal 0x7f.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >> 16) & 0xff);
                assertNull(name + " repeats another id", nameOfId.put(id, name));
                // n distinct entries below n are exactly 0..n-1, with no gap.
                assertTrue(name + " entry past " + (fields.length - 1), (id & 0xffff) < fields.length);
            }
        }
    }
}
