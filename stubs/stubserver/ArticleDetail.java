// Stand-in for the content API host: its getDetail answer (an article's meta and body: text, image,
// gallery, video, table and quiz blocks), built from an article of the data set.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * getDetail {uuid, serviceUuid} (DetailResult): {"spine": [{"idref": "ref_0"}], "manifest":
 * {"ref_0": {"id", "content": {"blocks": [the lead's paragraph, then a block per body entry]}}},
 * "meta": {"identifier", "title", dates, "canonicalUrl" (the page's url without its scheme: the app puts https:// before it), "type": {"code": "Article", "kind"},
 * "publicationParams": {"website": {"uuid"}}, "subject": {"category": [the article's sections],
 * "tag": [its tags: {"name", "displayName", "uuid"}]}, "flags" (the article's, when it has any)}, "geoCode"}. A body entry is a paragraph's text, or {"image", "caption"},
 * {"gallery": [images]} (an embedded gallery application, which the app turns into image blocks)
 * {"video": {"mvp" (the site's own player) or "youtube": its id, "image", "caption"}} or {"table": [rows: {"cells":
 * [{"text", "rowspan", "colspan"}]}]} (the block's data.rows as is); images are files served by
 * this host under img/.
 * A quiz article (kind "quiz") has its quiz in the manifest "quiz_0", named by meta.ext.quiz.
 * An article with audio has its recording in the manifest "ext_audio_0": {"extData": {"type": "audio", "data":
 * {"file": {"url", "name", "fileId"}}}}, the url a file this host serves under audio/.
 */
final class ArticleDetail {

    /** OnetApi.METHOD_GET_DETAIL. */
    static final String METHOD = "getDetail";

    /** The key of the article's main manifest (DetailsEntityMapper.FIRST_MANIFEST_KEY). */
    private static final String MAIN = "ref_0";

    /** The manifest key of a quiz (any key named by meta.ext.quiz). */
    private static final String QUIZ = "quiz_0";

    /** The manifest key of an article's recording (DetailsEntityMapper.AUDIO_MANIFEST_KEY). */
    private static final String AUDIO = "ext_audio_0";

    private final DataSet data;
    /** This host's url of its images, the file name to follow. */
    private final String imageBase;
    /** This host's url of its recordings, the file name to follow. */
    private final String audioBase;

    ArticleDetail(DataSet data, String imageBase, String audioBase) {
        this.data = data;
        this.imageBase = imageBase;
        this.audioBase = audioBase;
    }

    JsonElement detail(JsonElement params) {
        JsonObject request = JsonRpcEndpoint.paramsObject(params);
        String uuid = JsonRpcEndpoint.requiredString(request, "uuid");
        String serviceUuid = DataSet.string(data.site(), "serviceUuid");
        JsonObject article = data.article(uuid);
        if (article == null || !serviceUuid.equals(JsonRpcEndpoint.requiredString(request, "serviceUuid"))) {
            throw new JsonRpcEndpoint.InvalidParams("no article " + uuid + " in service " + request.get("serviceUuid"));
        }

        JsonArray blocks = new JsonArray();
        blocks.add(paragraph(DataSet.string(article, "lead")));
        JsonArray body = article.getAsJsonArray("body");
        for (int i = 0; i < body.size(); i++) {
            blocks.add(block(body.get(i), uuid + "-" + i));
        }
        JsonObject content = new JsonObject();
        content.add("blocks", blocks);
        JsonObject main = new JsonObject();
        main.addProperty("id", MAIN);
        main.add("content", content);
        JsonObject manifest = new JsonObject();
        manifest.add(MAIN, main);
        JsonObject spineItem = new JsonObject();
        spineItem.addProperty("idref", MAIN);
        JsonArray spine = new JsonArray();
        spine.add(spineItem);

        JsonObject kind = new JsonObject();
        JsonObject quiz = article.getAsJsonObject("quiz");
        kind.addProperty("code", quiz != null ? "quiz" : "article");
        kind.addProperty("name", quiz != null ? "quiz" : "article");
        JsonObject type = new JsonObject();
        type.addProperty("code", "Article");
        type.add("kind", kind);
        JsonObject website = new JsonObject();
        website.addProperty("uuid", serviceUuid);
        JsonObject publicationParams = new JsonObject();
        publicationParams.add("website", website);
        JsonArray categories = new JsonArray();
        for (JsonElement sectionId : article.getAsJsonArray("sections")) {
            JsonObject category = new JsonObject();
            category.addProperty("uuid", sectionId.getAsString());
            category.addProperty("name", DataSet.string(data.section(sectionId.getAsString()), "title"));
            category.addProperty("type", "category");
            category.addProperty("primary", categories.isEmpty());
            categories.add(category);
        }
        JsonObject subject = new JsonObject();
        subject.add("category", categories);
        if (article.has("tags")) {
            JsonArray tags = new JsonArray();
            for (JsonElement tag : article.getAsJsonArray("tags")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("name", tag.getAsString());
                entry.addProperty("displayName", tag.getAsString());
                entry.addProperty("uuid", UUID.nameUUIDFromBytes(tag.getAsString().getBytes(StandardCharsets.UTF_8)).toString());
                tags.add(entry);
            }
            subject.add("tag", tags);
        }

        String published = DataSet.string(article, "published");
        JsonObject meta = new JsonObject();
        meta.addProperty("identifier", uuid);
        meta.addProperty("title", DataSet.string(article, "title"));
        meta.addProperty("dateCreated", published);
        meta.addProperty("datePublished", published);
        meta.addProperty("dateLastModified", published);
        meta.addProperty("canonicalUrl", ContentLists.url(data, article).replaceFirst("^https?://", ""));
        meta.add("type", type);
        meta.add("publicationParams", publicationParams);
        meta.add("subject", subject);
        if (article.has("flags")) {
            meta.add("flags", article.get("flags"));
        }
        if (quiz != null) {
            JsonObject quizRef = new JsonObject();
            quizRef.addProperty("idref", QUIZ);
            JsonObject ext = new JsonObject();
            ext.add("quiz", quizRef);
            meta.add("ext", ext);
            manifest.add(QUIZ, quizManifest(quiz, uuid));
        }
        if (article.has("audio")) {
            String name = DataSet.string(article, "audio");
            JsonObject file = new JsonObject();
            file.addProperty("url", audioBase + name);
            file.addProperty("name", name);
            file.addProperty("fileId", uuid + "-audio");
            JsonObject audioData = new JsonObject();
            audioData.add("file", file);
            JsonObject extData = new JsonObject();
            extData.addProperty("type", "audio");
            extData.add("data", audioData);
            JsonObject audioManifest = new JsonObject();
            audioManifest.addProperty("id", AUDIO);
            audioManifest.addProperty("type", "ext");
            audioManifest.add("extData", extData);
            manifest.add(AUDIO, audioManifest);
        }

        JsonObject result = new JsonObject();
        result.add("spine", spine);
        result.add("manifest", manifest);
        result.add("meta", meta);
        result.addProperty("geoCode", data.geoCode());
        return result;
    }

    /** A body entry's block. */
    private JsonObject block(JsonElement entry, String uuid) {
        if (entry.isJsonPrimitive()) {
            return paragraph(entry.getAsString());
        }
        JsonObject source = entry.getAsJsonObject();
        JsonObject data = new JsonObject();
        JsonObject block = new JsonObject();
        block.addProperty("uuid", uuid);
        if (source.has("image")) {
            JsonObject image = image(source, uuid);
            block.addProperty("type", "image");
            data.addProperty("url", DataSet.string(image, "url"));
            data.addProperty("caption", DataSet.string(image, "caption"));
            data.add("size", image.get("size"));
            data.add("image", image);
        } else if (source.has("gallery")) {
            JsonArray images = new JsonArray();
            JsonArray gallery = source.getAsJsonArray("gallery");
            for (int i = 0; i < gallery.size(); i++) {
                images.add(image(gallery.get(i).getAsJsonObject(), uuid + "-" + i));
            }
            JsonObject parameters = new JsonObject();
            parameters.addProperty("ust_plugin", "embeddedGallery");
            parameters.add("image", images);
            block.addProperty("type", "embedded_application");
            data.add("parameters", parameters);
        } else if (source.has("video")) {
            JsonObject video = source.getAsJsonObject("video");
            JsonObject publicationId = new JsonObject();
            for (String player : new String[] {"mvp", "youtube"}) {
                if (video.has(player)) {
                    publicationId.addProperty(player, DataSet.string(video, player));
                }
            }
            block.addProperty("type", "video");
            data.add("publicationId", publicationId);
            data.addProperty("caption", DataSet.string(video, "caption"));
            data.add("image", image(video, uuid + "-image"));
        } else if (source.has("table")) {
            block.addProperty("type", "table");
            data.add("rows", source.get("table"));
        } else {
            throw new IllegalStateException("unknown body entry " + entry);
        }
        block.add("data", data);
        return block;
    }

    /** An Image: {"uuid", "url" (this host's img/ file), "caption", "size": the file's}. */
    private JsonObject image(JsonObject source, String uuid) {
        String file = DataSet.string(source, "image");
        byte[] png = StubServer.image(file);
        if (png == null) {
            throw new IllegalStateException("no image file " + file);
        }
        JsonObject size = new JsonObject();
        // a PNG's header: width and height at bytes 16 and 20
        size.addProperty("width", ByteBuffer.wrap(png).getInt(16));
        size.addProperty("height", ByteBuffer.wrap(png).getInt(20));
        size.addProperty("bytes", png.length);
        JsonObject image = new JsonObject();
        image.addProperty("uuid", uuid);
        image.addProperty("url", imageBase + file);
        image.addProperty("caption", DataSet.string(source, "caption"));
        image.add("size", size);
        return image;
    }

    /**
     * The quiz manifest: {"id", "extData": {"type": "quiz", "data": {"resultType", "questions":
     * [{"data": {"text", "explanation": {"text"}, "answers": [{"uuid", "heading", "result":
     * {"points"}}]}}], "answers": [the results: {"uuid", "data": {"caption", "text", "range":
     * {"min", "max"}}}]}}} from the article's {"resultType", "questions": [{"text", "explanation",
     * "answers": [{"heading", "points"}]}], "results": [{"caption", "text", "min", "max"}]}.
     */
    private static JsonObject quizManifest(JsonObject quiz, String uuid) {
        JsonArray questions = new JsonArray();
        JsonArray sourceQuestions = quiz.getAsJsonArray("questions");
        for (int q = 0; q < sourceQuestions.size(); q++) {
            JsonObject source = sourceQuestions.get(q).getAsJsonObject();
            JsonArray choices = new JsonArray();
            JsonArray sourceAnswers = source.getAsJsonArray("answers");
            for (int a = 0; a < sourceAnswers.size(); a++) {
                JsonObject result = new JsonObject();
                result.add("points", sourceAnswers.get(a).getAsJsonObject().get("points"));
                JsonObject choice = new JsonObject();
                choice.addProperty("uuid", uuid + "-q" + q + "-a" + a);
                choice.addProperty("heading", DataSet.string(sourceAnswers.get(a).getAsJsonObject(), "heading"));
                choice.add("result", result);
                choices.add(choice);
            }
            JsonObject explanation = new JsonObject();
            explanation.addProperty("text", DataSet.string(source, "explanation"));
            JsonObject questionData = new JsonObject();
            questionData.addProperty("text", DataSet.string(source, "text"));
            questionData.add("explanation", explanation);
            questionData.add("answers", choices);
            JsonObject question = new JsonObject();
            question.add("data", questionData);
            questions.add(question);
        }
        JsonArray results = new JsonArray();
        JsonArray sourceResults = quiz.getAsJsonArray("results");
        for (int r = 0; r < sourceResults.size(); r++) {
            JsonObject source = sourceResults.get(r).getAsJsonObject();
            JsonObject range = new JsonObject();
            range.add("min", source.get("min"));
            range.add("max", source.get("max"));
            JsonObject resultData = new JsonObject();
            resultData.addProperty("caption", DataSet.string(source, "caption"));
            resultData.addProperty("text", DataSet.string(source, "text"));
            resultData.add("range", range);
            JsonObject result = new JsonObject();
            result.addProperty("uuid", uuid + "-r" + r);
            result.add("data", resultData);
            results.add(result);
        }
        JsonObject quizData = new JsonObject();
        quizData.addProperty("resultType", DataSet.string(quiz, "resultType"));
        quizData.add("questions", questions);
        quizData.add("answers", results);
        JsonObject extData = new JsonObject();
        extData.addProperty("type", "quiz");
        extData.add("data", quizData);
        JsonObject manifest = new JsonObject();
        manifest.addProperty("id", QUIZ);
        manifest.addProperty("type", "ext");
        manifest.add("extData", extData);
        return manifest;
    }

    private static JsonObject paragraph(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        JsonObject block = new JsonObject();
        block.addProperty("type", "paragraph");
        block.add("data", data);
        return block;
    }
}
