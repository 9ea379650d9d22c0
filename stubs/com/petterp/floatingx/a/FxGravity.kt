// Stand-in for FloatingX's FxGravity (com.petterp.floatingx.assist, here a.b_2): where the button sits.
package com.petterp.floatingx.a

import android.view.Gravity

enum class b_2(val gravity: Int) {
    /**
     * Only one position exists in this stub; FloatingX's FxGravity offers several others.
     */
    RIGHT_OR_BOTTOM(Gravity.RIGHT or Gravity.BOTTOM)
}
