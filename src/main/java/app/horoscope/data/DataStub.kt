/*
 * Declares an empty class with no members, fields or methods.
 */
package app.horoscope.data

class DataStub
