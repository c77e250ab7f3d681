package co.taltevio.ptvtruck.adapters
