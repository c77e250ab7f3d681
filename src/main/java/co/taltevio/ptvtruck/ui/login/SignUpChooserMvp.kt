/*
 * Empty contracts: this chooser needs only the shared base login calls.
 */
package co.taltevio.ptvtruck.ui.login

class SignUpChooserMvp {

    interface View : BaseLoginMvp.View

    interface Presenter : BaseLoginMvp.Presenter

}
