/*
 * Subclass that binds TypeCapture's type argument to List<CourseRes>.
 */
package unnamed;

import exer.code.course.entity.res.CourseRes;

import java.util.List;

public final class CourseListType extends TypeCapture<List<CourseRes>> {
}
