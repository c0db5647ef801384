/*
 * Subclasses StringCodec, passing ISO-8859-1 encoded bytes and an empty array.
 */
package app.horoscope.strings

import app.codec.StringCodec
import java.nio.charset.Charset

class Iso88591Base : StringCodec(arrayOf("")[0].toByteArray(Charset.forName("ISO_8859_1")), arrayOf())
