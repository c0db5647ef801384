package app.ads.util

class AdHelper
