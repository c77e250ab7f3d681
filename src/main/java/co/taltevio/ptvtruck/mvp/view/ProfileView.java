/*
 * Plain contract that does not extend BaseView, for showing profile fields one at a time. Text
 * fields take strings, while points and the two counts take ints.
 */
package co.taltevio.ptvtruck.mvp.view;

public interface ProfileView {
    void showNickname(String nickname);
    void showName(String name);
    void showEmail(String email);
    void showPhone(String phone);
    void showRanking(String ranking);
    void showPoints(int points);
    void showParkingsCreatedCount(int parkings);
    void showCheckInsCount(int checkIns);
}
