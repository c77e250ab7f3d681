package co.taltevio.ptvtruck.ui.reservations.kravag
