/*
 * Waits for a row's delete animation to end, then asks the adapter to remove the item at the
 * position captured when this listener was built.
 */
package com.obtalio.kutuphanesi.akk.todo;

import android.view.animation.Animation;

// // Silme animasyonu bitince öğeyi listeden kaldıran dinleyici

class DeleteAnimationListener implements Animation.AnimationListener {
    /**
     * Fixed at creation from the tapped row's tag and not updated afterwards.
     */
    final int position;
    final TodoAdapter adapter;

    DeleteAnimationListener(TodoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //Listeden Öğe Kaldır
        adapter.removeItem(position);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
