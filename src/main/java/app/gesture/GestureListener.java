/*
 * Callback contract through which touch handling reports drag steps, pinch scaling and flings.
 */
package app.gesture;

interface GestureListener {
        void onMove(float deltaX, float deltaY);
        void onScale(float factor, float centerX, float centerY);
        void onFling(float posX, float posY, float velocityX, float velocityY);
    }
