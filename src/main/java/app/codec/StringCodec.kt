package app.codec

/**
 * Base of the string codecs: takes the key bytes and the encoded strings. Holds only the
 * constructor its subclass calls; it decodes nothing.
 */
open class StringCodec(key: ByteArray, encoded: Array<String>)
