// Stand-in for the UI toolkit's shape type; RoundedShape is the shape the code builds.
package unnamed;

public interface ShapeValue {
}
