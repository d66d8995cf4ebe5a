// Stand-in for atools' ArcButton (not served by Maven Central): a plain Button.
package com.gushenge.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class ArcButton(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
