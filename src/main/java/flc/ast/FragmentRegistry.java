package flc.ast;

/** Handler type of the tools page's binding; the tag registry itself is EditFragments. */
public final class FragmentRegistry {

    public interface ToolsHandler {
    }
}
