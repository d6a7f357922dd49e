/*
 * Declares an empty class; UseCasesFactory creates a new one for each use case it builds.
 */
package app.widget;

public final class WidgetInfoFactory {}
