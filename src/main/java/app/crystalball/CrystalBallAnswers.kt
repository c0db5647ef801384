/*
 * Provides a fixed list of crystal ball replies for other code to choose from.
 */
package app.crystalball

/**
 * Helper class that stores all the answers for crystal ball.
 */
object CrystalBallAnswers {
    /**
     * Holds 60 replies grouped by position: indices 0–9 are positive, 10–19 quite positive, 20–29
     * negative, 30–39 quite negative, and 40–59 non-committal "ask again" replies. Inserting or
     * reordering entries shifts these ranges.
     */
    val answers: Array<String> = arrayOf(
        "As I see it, yes", "It is certain",
        "It is decidedly so", "Most likely", "Outlook good", "Signs point to yes", "Without a doubt",
        "Yes", "Yes, definitely", "With absolute certainty", /* positives*/
        "Very likely", "Positively", "Without question", "Assuredly yes", "It's now clearly so",
        "Indubitably", "The stars say yes", "There's no denying it", "It is surely so", "It may come to pass",/* quite positives */
        "Don’t count on it", "My reply is no", "My sources say no", "Outlook not so good", "By no means",
        "Very doubtful", "Definitely not", "The stars say no", "Absolutely not", "Don't hold your breath over it", /* negatives */
        "Not under any condition", "No way", "It is questionable", "Unlikely", "Not at all", "Far-fetched",
        "Flimsy chances", "Implausible", "It will not come to be", "Risky outcome",/* quite negatives */
        "Ask again later", "Better not tell you now", "Cannot predict now", "Concentrate and ask again", "Reply hazy, try again", "Inconclusive, try again", "Do not know right now", "Not currently aware", "Vague results, try again", "Currently unpredictable",
        "Not quite sure", "Inconsistent outcome", "Answer is unforeseeable", "Difficult to tell", "It is open to question", "Currently up in the air", "Answer is still in limbo", "Too quiet to tell", "Indeterminable", "Currently blurry, try again"
    )
}
