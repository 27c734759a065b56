/*
 * Serves as a list cell renderer that returns itself, a JList, for every cell, optionally taking
 * the colors of the list being drawn. Callers set and read a hovered index and a no-selection
 * flag, but only the flag affects rendering.
 */
import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

class MyCellRenderer extends JList implements ListCellRenderer
{
    private final String TAG = MyCellRenderer.class.getName() + ": ";
    private int hoveredIndex = -1;  // Zellen-Index des Mauszeigers
    
    /**
     * When true, which is the default, each rendered cell copies the target list's background and
     * foreground colors; when false, the colors are left as last set.
     */
    private boolean keineAuswahl = true;

    public MyCellRenderer() 
    {
        // Opaque, so the background color set during rendering is painted.
        setOpaque(true);
    }
    
    public int getHoveredIndex() {
            return this.hoveredIndex;
    }
    
    public boolean isKeineAuswahl() {
        return keineAuswahl;
    }

    public void setKeineAuswahl(boolean keineAuswahl) {
        this.keineAuswahl = keineAuswahl;
    }
    
    

    public void setHoveredIndex(int index) {
        this.hoveredIndex = index;
    }
    
    
    @Override
    public Component getListCellRendererComponent(JList list, Object value,
                    int index, boolean isSelected, boolean cellHasFocus) 
    {
        // ohne Auswahl: Farben der Liste übernehmen
        if (keineAuswahl)
        {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }
        // The cell value, index, isSelected and cellHasFocus do not change what is returned.
        return this;
    }

    
}
