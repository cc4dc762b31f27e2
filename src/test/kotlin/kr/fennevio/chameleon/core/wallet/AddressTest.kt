/*
 * Checks that Bech32 and hex addresses round-trip through their text and through JSON strings, and
 * that malformed input is rejected.
 */
package kr.fennevio.chameleon.core.wallet

import kotlin.test.*
import kotlinx.serialization.json.Json

class AddressTest {

    /**
     * Includes -1 and 0 to exercise unsigned masking and all-zero groups; the 40 bits fill exactly
     * 8 words.
     */
    private val bytes = byteArrayOf(1, -1, 7, 0, 42)

    @Test
    fun bech32RoundTripsAsTextAndJsonAndRejectsABadChecksum() {
        val text = Bech32Address("sei", bytes).text
        assertEquals("\"$text\"", Json.encodeToString(Bech32Address(text)))
        val address = Json.decodeFromString<Bech32Address>("\"$text\"")
        assertEquals("sei", address.hrp)
        assertContentEquals(bytes, address.data)
        // Swapping the prefix invalidates the checksum, so building this address or reading its
        // data throws.
        assertFailsWith<IllegalArgumentException> { Bech32Address(text.replace("sei", "sey")).data }
    }

    @Test
    fun hexTakesEitherPrefixAsTextAndJsonAndRejectsNonHex() {
        // Input with an uppercase 0X and mixed-case digits is written back as lowercase with a 0x
        // prefix.
        assertEquals("\"0x01ff07002a\"", Json.encodeToString(HexAddress("0X01Ff07002a")))
        // The prefix is optional on input.
        assertContentEquals(bytes, Json.decodeFromString<HexAddress>("\"01ff07002a\"").data)
        assertFailsWith<IllegalArgumentException> { HexAddress("0xag") }
    }
}
