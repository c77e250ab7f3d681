/*
 * Lists reservations with a title, a formatted arrival and departure range, and a QR code built
 * from each reservation's qrCode. When there are several reservations, each row collapses or
 * expands to hide or show its QR image. The expanded flag is stored on the Reservation object, so
 * the state survives when a row is rebound or recycled. A single reservation is always shown
 * expanded, without the drop-down icon.
 */
package co.taltevio.ptvtruck.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.extensions.getReadableDate
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.models.Reservation
import co.taltevio.ptvtruck.utils.ImageUtils

import kotlinx.android.synthetic.main.list_item_reservation.view.*

class ReservationsAdapter(
    private val reservationList: List<Reservation>
) : RecyclerView.Adapter<ReservationsAdapter.ReservationViewHolder>() {

    override fun getItemCount(): Int {
        return reservationList.size
    }

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        reservationList[position].let { reservation ->
            holder.itemView.let {
                it.reservationTitle.text = reservation.title
                it.reservationTime.text = it.resources.getString(R.string.arrival_departure_format, reservation.arrivalAt.getReadableDate(),
                        reservation.departureAt.getReadableDate())
                // The QR bitmap is generated again on every bind, and requestLayout lets the view
                // re-measure for the new image.
                it.qrImage.setImageBitmap(ImageUtils.getQRBitmap(reservation.qrCode))
                it.qrImage.requestLayout()

                // With exactly one reservation, the flag is forced to true and no click toggle is
                // attached.
                if (reservationList.size == 1) {
                    reservation.expanded = true
                    it.dropDownIcon.gone()
                    it.qrImage.visible()
                } else {
                    // When binding, the icon rotation is set straight from the stored flag, with
                    // no animation.
                    if (reservation.expanded) {
                        it.dropDownIcon.rotation = UPSIDE_DOWN_ICON_ROTATION
                        it.qrImage.visible()
                    } else {
                        it.dropDownIcon.rotation = DEFAULT_ICON_ROTATION
                        it.qrImage.gone()
                    }
                    // notifyItemChanged only schedules a rebind, and the flag is flipped later in
                    // this same handler. The rebind therefore reads the new state, while the
                    // animation and visibility change give immediate feedback.
                    it.setOnClickListener {
                        notifyItemChanged(position)
                        if (reservation.expanded) {
                            reservation.expanded = false
                            it.dropDownIcon.animate()
                                .rotation(DEFAULT_ICON_ROTATION).start()
                            it.qrImage.gone()
                        } else {
                            reservation.expanded = true
                            it.dropDownIcon.animate()
                                .rotation(UPSIDE_DOWN_ICON_ROTATION).start()
                            it.qrImage.visible()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        val reservationViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_reservation, parent, false)

        return ReservationViewHolder(reservationViewHolder)
    }

    inner class ReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
