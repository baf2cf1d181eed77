// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served by any registry here):
// a highlighted value. The stand-in does no hit testing, so it makes none; the type is only passed
// through the calls that name it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
