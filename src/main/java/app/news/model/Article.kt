package app.news.model

/** One article of a sponsored feed page: the page's own article type. */
typealias Article = NewsResponse.Article
