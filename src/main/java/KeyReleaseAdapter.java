import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// Forwards key release events to the owning JFrame
class KeyReleaseAdapter extends KeyAdapter {
        final JFrame frame;
        KeyReleaseAdapter(final JFrame frame) {
            this.frame = frame;}
        /**
         * Only key releases are forwarded; key presses and typed keys keep KeyAdapter's empty
         * handlers.
         */
        @Override public void keyReleased(final KeyEvent evt) {
            frame.formKeyReleased(evt);
            }
        }
