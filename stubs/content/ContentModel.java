// Stand-in for Lottie's ContentModel, under a renamed package (compile-level).
package content;

public interface ContentModel {
    model.Content toContent(com.airbnb.lottie.m_2 drawable, context.AnimationContext context);
}
