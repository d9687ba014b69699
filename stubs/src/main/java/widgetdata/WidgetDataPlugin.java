// Stand-in for the widget-data plugin that the app registers with the engine; its framework side
// (saving widget data from the app's code) does not run here.
package widgetdata;

public final class WidgetDataPlugin {
}
