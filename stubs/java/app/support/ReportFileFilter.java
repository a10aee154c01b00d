// Stand-in (dead code only): the Facebook SDK instrument report-file filter, named only by ComponentDispatcher
// kinds 2 and 3 (roles nothing creates): it accepts the JSON report files.
package app.support;

import java.io.File;
import java.io.FileFilter;

public class ReportFileFilter implements FileFilter {
    public final int kind;
    public ReportFileFilter(int kind) { this.kind = kind; }
    public boolean accept(File file) { return file.getName().endsWith(".json"); }
}
