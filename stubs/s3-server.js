// S3 stand-in for the app's tests, not Amazon's service: the npm package s3rver on 127.0.0.1
// with the app's bucket (settings.xml), its data in a fresh temporary folder. The S3 client
// sends upload bodies "aws-chunked" (chunk signatures around the data), which s3rver would
// store as they come, so a middleware before its router decodes them.
'use strict';
const fs = require('fs');
const os = require('os');
const path = require('path');
const { Readable } = require('stream');
const S3rver = require('s3rver');

// "<hex size>;chunk-signature=<sig>\r\n<data>\r\n" repeated, ending with a chunk of size 0.
function decodeChunks(body) {
  const parts = [];
  let at = 0;
  for (;;) {
    const lineEnd = body.indexOf('\r\n', at);
    const size = parseInt(body.toString('latin1', at, lineEnd).split(';')[0], 16);
    if (!size) return Buffer.concat(parts);
    parts.push(body.subarray(lineEnd + 2, lineEnd + 2 + size));
    at = lineEnd + 2 + size + 2;
  }
}

const server = new S3rver({
  address: '127.0.0.1',
  port: Number(process.env.S3_PORT || 4568),
  directory: fs.mkdtempSync(path.join(os.tmpdir(), 's3rver-')),
  configureBuckets: [{ name: process.env.S3_BUCKET || 'beam-challenge' }],
  silent: !process.env.S3_VERBOSE,
});

server.middleware.splice(server.middleware.length - 1, 0, async (ctx, next) => {
  if (ctx.get('x-amz-content-sha256').startsWith('STREAMING-')) {
    const chunks = [];
    for await (const chunk of ctx.req) chunks.push(chunk);
    const body = decodeChunks(Buffer.concat(chunks));
    const encodings = ctx.get('content-encoding').split(',').map(e => e.trim())
      .filter(e => e && e !== 'aws-chunked');
    ctx.headers['content-length'] = String(body.length);
    if (encodings.length) ctx.headers['content-encoding'] = encodings.join(',');
    else delete ctx.headers['content-encoding'];
    ctx.req = Readable.from([body]);
  }
  return next();
});

server.run().then(({ address, port }) => console.log(`S3 stand-in listening on ${address}:${port}`));
