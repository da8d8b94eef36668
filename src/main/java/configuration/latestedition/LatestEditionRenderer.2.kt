package configuration.latestedition

/**
 * Query parameters for the lastIssue PDF url opened from the widget's PDF button. The url is a
 * deep link that opens the pdf shelf; the tpcc tag tells a widget click apart from a cards PDF
 * click.
 */
private const val SHOW_VIEW_QUERY_PARAM = "show_view=pdf_shelf"
/**
 * Must follow the pdf_shelf param so the deep link can report where the click came from.
 */
private const val TPCC_QUERY_PARAM =
    "tpcc=app_widget_lastIssue_ixlaVia_button"
