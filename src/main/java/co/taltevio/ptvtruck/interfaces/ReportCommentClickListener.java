/*
 * Callbacks receiving a comment id, either to report or to edit that comment.
 */
package co.taltevio.ptvtruck.interfaces;

public interface ReportCommentClickListener {
    void onReportCommentClicked(int commentId);
    void onEditCommentClicked(int commentId);
}
