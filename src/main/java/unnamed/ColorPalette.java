/*
 * Maps any object to one color from a fixed list by its hash code, so objects with equal hash
 * codes always get the same ARGB color. Two preset palettes, of nine and sixteen colors, are built
 * once at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ColorPalette {
    public static ColorPalette smallPalette = ColorPalette.of(Arrays.asList(
            0xFFF16364,
            0xFFF58559,
            0xFFF9A43E,
            0xFFE4C62E,
            0xFF67BF74,
            0xFF59A2BE,
            0xFF2093CD,
            0xFFAD62A7,
            0xFF805781
    ));
    public static ColorPalette largePalette = ColorPalette.of(Arrays.asList(
            0xFFF44336,
            0xFF9C27B0,
            0xFFE91E63,
            0xFF673AB7,
            0xFF3F51B5,
            0xFF2196F3,
            0xFF03A9F4,
            0xFF00BCD4,
            0xFF009688,
            0xFF4CAF50,
            0xFF8BC34A,
            0xFFFF9800,
            0xFFFF5722,
            0xFF795548,
            0xFF9E9E9E,
            0xFF607D8B

    ));
    private final List<Integer> colors;
    private final Random random;

    private ColorPalette(List<Integer> colors) {
        this.colors = colors;
        this.random = new Random(System.currentTimeMillis());
    }

    public static ColorPalette of(List<Integer> colors) {
        return new ColorPalette(colors);
    }

    public int colorFor(Object item) {
        // The index is the absolute hash code modulo the list size: a hash of -20 with the
        // nine-color smallPalette gives 20 % 9 = 2, the third color. An empty list makes the
        // modulo throw ArithmeticException.
        return colors.get(Math.abs(item.hashCode()) % colors.size());
    }

}
