package co.taltevio.ptvtruck.ui.home

/**
 * Help page address used by the home screen.
 */
private const val HELP_URL = "https://help.example"
