package valdatia;

import strings.StringHelper;

public class ValdaTiaInfo {
    public String tag;

    /**
     * The tag is "ValdaTia" combined with the given string through StringHelper.combine.
     */
    public ValdaTiaInfo(String str) {
        this.tag = StringHelper.combine("ValdaTia", str);
    }
}
