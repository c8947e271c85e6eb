/*
 * Checks validation and field reading of 18-character identity numbers. The final check character
 * must match, with X accepted in either case, and the birth date must exist. Birthday and gender
 * are read from fixed positions in the number.
 */
package common.base.tools.idcard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IdCardUtilsTest {

    @Test
    fun checkCharacterAndBirthDateDecideValidity() {
        assertTrue(IdCardUtils.isValid("440304199003072419"))
        assertTrue(IdCardUtils.isValid("11010519491231002X"))
        assertTrue(IdCardUtils.isValid("11010519491231002x"))
        // A leap-day birth date in a leap year passes.
        assertTrue(IdCardUtils.isValid("32010620000229006X"))
        // wrong check character
        assertFalse(IdCardUtils.isValid("440304199003072418"))
        assertFalse(IdCardUtils.isValid("110105194912310021"))
        // right check character, but 30 February
        assertFalse(IdCardUtils.isValid("440304199002302411"))
        // Seventeen characters and null are both rejected.
        assertFalse(IdCardUtils.isValid("44030419900307241"))
        assertFalse(IdCardUtils.isValid(null))
    }

    @Test
    fun birthdayAndGenderAreReadFromTheNumber() {
        // The birthday is characters 7 to 14 of the number, as eight digits.
        assertEquals("19900307", IdCardUtils.getBirthday("440304199003072419"))
        assertEquals("19491231", IdCardUtils.getBirthday("11010519491231002X"))
        // odd 17th digit: man (1); even: woman (2)
        assertEquals(1, IdCardUtils.getGender("440304199003072419"))
        assertEquals(2, IdCardUtils.getGender("11010519491231002X"))
    }
}
